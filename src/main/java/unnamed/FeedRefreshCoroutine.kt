/*
 * Runs one of four coroutine bodies chosen by variant, each driven by the target, payload, primary
 * and secondary values given at construction. Variant 0 hands state, primary, secondary and the
 * list to the PageLoader's service. Variant 1 runs a ScrollStep through y5n.b with the handler's
 * animation spec. Variant 2 keeps running FrameSteps for a StepRunner until one reports false.
 * Variant 3 maps a pager position to a TabKind, fires that kind's event, records it in the
 * TabSelection and calls c4d.g. For variants 1 to 3, the state field also serves as the resume
 * label.
 */
package unnamed

import java.util.ArrayList

import kotlin.coroutines.Continuation

// Several coroutine bodies share this class; variant picks the one that runs.
class FeedRefreshCoroutine : ung, da7 {
    val variant: Int
    /**
     * Holds a PageLoader, a LayoutState or a b8g depending on variant; variant 1 leaves it null
     * until create stores the v7f scope here.
     */
    var target: Any? = null
    val payload: Any?
    var state: Int = 0
    val primary: Int
    val secondary: Int

    constructor(
        loader: PageLoader,
        continuation: Continuation<*>?,
        list: ArrayList<*>,
        state: Int,
        primary: Int,
        secondary: Int
    ) : super(2, continuation) {
        variant = 0
        target = loader
        payload = list
        this.state = state
        this.primary = primary
        this.secondary = secondary
    }

    constructor(handler: ScrollHandler, primary: Int, secondary: Int, continuation: Continuation<*>?) : super(2, continuation) {
        variant = 1
        payload = handler
        this.primary = primary
        this.secondary = secondary
    }

    constructor(
        target: Any?,
        primary: Int,
        secondary: Int,
        payload: Any?,
        continuation: Continuation<*>?,
        variant: Int
    ) : super(2, continuation) {
        this.variant = variant
        this.target = target
        this.primary = primary
        this.secondary = secondary
        this.payload = payload
    }

    /**
     * Variant 0 carries state over because it is a load argument there. Variants 1 to 3 use
     * constructors that leave state at 0, so each new copy starts from its first step.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val variant = variant
        val payload = payload
        when (variant) {
            0 -> return FeedRefreshCoroutine(target as PageLoader, completion, payload as ArrayList<*>, state, primary, secondary)
            1 -> {
                val coroutine = FeedRefreshCoroutine(payload as ScrollHandler, primary, secondary, completion)
                coroutine.target = value
                return coroutine
            }
            2 -> {
                val layoutState = target as LayoutState
                val runner = payload as StepRunner
                return FeedRefreshCoroutine(layoutState, primary, secondary, runner, completion, 2)
            }
            else -> {
                val pagerState = target as b8g
                val selection = payload as TabSelection
                return FeedRefreshCoroutine(pagerState, primary, secondary, selection, completion, 3)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = variant
        val unit = aih.a
        when (variant) {
            0 -> return (create(p1 as hn4, p2 as Continuation<*>) as FeedRefreshCoroutine).invokeSuspend(unit)
            1 -> return (create(p1 as v7f, p2 as Continuation<*>) as FeedRefreshCoroutine).invokeSuspend(unit)
            2 -> return (create(p1 as hn4, p2 as Continuation<*>) as FeedRefreshCoroutine).invokeSuspend(unit)
            else -> return (create(p1 as hn4, p2 as Continuation<*>) as FeedRefreshCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = variant
        val secondary = secondary
        val primary = primary
        val suspended = in4.COROUTINE_SUSPENDED
        val payload = payload
        when (variant) {
            0 -> {
                g5n.i(result)
                // Variant 0 has no resume label. It returns whatever service.load returns,
                // including a suspension marker, with no step after it.
                val service = PageLoader.getService(target as PageLoader)
                val list = payload as ArrayList<*>
                return service.load(state, primary, secondary, list)
            }
            1 -> {
                var outcome: Any? = aih.a
                val current = state
                if (current != 0) {
                    if (current == 1) {
                        g5n.i(result)
                    } else {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g5n.i(result)
                    val scope = target as v7f
                    val handler = payload as ScrollHandler
                    val step = ScrollStep(scope, handler, 0)
                    // The handler's config must hold a ScrollConfig in its value, or this cast
                    // throws before any scrolling starts.
                    val animationSpec = ((handler.config as x3g).value as ScrollConfig).animationSpec
                    state = 1
                    if (y5n.b(step, this.primary, this.secondary, 100, animationSpec, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = aih.a
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        z92.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g5n.i(result)
                    // On resume, the step's Boolean result decides what happens: false ends the
                    // body with aih.a, and true falls through into another round of the loop.
                    if (!(result as Boolean)) {
                        return outcome
                    }
                } else {
                    g5n.i(result)
                }
                var stepResult: Any?
                do {
                    val value: Int
                    // Uses primary when the mapping entry is 1 and the LayoutState is enabled, and
                    // secondary when that LayoutState is disabled. Any other mapping entry always
                    // uses primary.
                    when (ScrollModeMapping.`$SwitchMap$unnamed$ScrollMode`[0]) {
                        1 -> value = if ((target as LayoutState).isEnabled()) primary else secondary
                        else -> value = primary
                    }
                    val runner = payload as StepRunner
                    state = 1
                    // Int.MAX_VALUE goes through nwm.l with a FrameStep flagged 0. Any other value
                    // runs a FrameStep flagged 1 through dwl.h(context).A.
                    if (value == Int.MAX_VALUE) {
                        stepResult = nwm.l(FrameStep(runner, value, 0), this)
                    } else {
                        val step = FrameStep(runner, value, 1)
                        stepResult = dwl.h(context).A(step, this)
                    }
                    if (stepResult === suspended) {
                        outcome = suspended
                        break
                    }
                } while (stepResult as Boolean)
                return outcome
            }
            else -> {
                val pagerState: c4d = target as b8g
                val current = state
                if (current == 0) {
                    var outcome: Any? = aih.a
                    g5n.i(result)
                    // Example: j() = 4, primary = 2 and secondary = 1 give index 5; with three
                    // TabKind entries, the modulo picks entries[2]. The index must not be
                    // negative, because % keeps the sign and the list lookup would then throw.
                    val index = pagerState.j() + primary - secondary
                    val selection = payload as TabSelection
                    val entries = TabKind.entries
                    val kind = entries[index % entries.size]
                    val selectionImpl = selection as TabSelectionImpl
                    val ordinal = kind.ordinal
                    // Ordinals 0, 1 and 2 each fire their own TabEvents event. Any other ordinal
                    // calls gbe.a() and returns null, leaving the selection unchanged.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                gbe.a()
                                return null
                            }
                            TabEvents.thirdKindEvent.fire()
                        } else {
                            TabEvents.secondKindEvent.fire()
                        }
                    } else {
                        TabEvents.firstKindEvent.fire()
                    }
                    selectionImpl.selectedKind = kind
                    state = 1
                    // c4d.g receives the unreduced index, not the wrapped one, and the selection
                    // is already updated by the time it runs.
                    if (c4d.g(index, pagerState, this) === suspended) {
                        outcome = suspended
                    }
                    return outcome
                }
                if (current == 1) {
                    g5n.i(result)
                    return aih.a
                }
                z92.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
