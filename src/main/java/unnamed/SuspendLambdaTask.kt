/*
 * A single suspend-lambda class in which caseIndex picks one of five pointer-input routines.
 * create binds a fresh copy to the receiver scope, invoke runs it, and invokeSuspend is a state
 * machine that uses label to resume after each await. Case 0 tracks one pointer for a
 * FlingBehavior until every pointer is up. Case 1 awaits an event on a given pass. Case 2 awaits a
 * first down and consumes it for a ModeProvider. Case 3 awaits a first down and then sets a value
 * to false. Case 4 keeps updating a GestureTarget's activeState.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendLambdaTask(payload: Any?, continuation: Continuation<Any?>?, val caseIndex: Int) : ArityLambda(2, continuation), BinaryInvoker {
    val payload = payload
    /**
     * Records which await the routine is suspended in; 0 means not started, and any other
     * unexpected value reaches the illegalState branch.
     */
    var label = 0
    var scope: Any? = null

    override fun create(receiver: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        // The branches differ only by index; any index above 3 maps to 4.
        return when (caseIndex) {
            0 -> {
                SuspendLambdaTask(payload, continuation, 0).also { it.scope = receiver }
            }
            1 -> {
                SuspendLambdaTask(payload, continuation, 1).also { it.scope = receiver }
            }
            2 -> {
                SuspendLambdaTask(payload, continuation, 2).also { it.scope = receiver }
            }
            3 -> {
                SuspendLambdaTask(payload, continuation, 3).also { it.scope = receiver }
            }
            else -> {
                SuspendLambdaTask(payload, continuation, 4).also { it.scope = receiver }
            }
        }
    }

    /**
     * Each call creates a new instance, so label and scope are never shared between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0, 1, 2, 3 -> (
                create(p1 as GestureDensityScope, p2 as Continuation<Any?>) as SuspendLambdaTask
                ).invokeSuspend(Unit)
            else -> {
                val out = create(p1 as GestureDensityScope, p2 as Continuation<Any?>)
                (
                    out as SuspendLambdaTask
                    ).invokeSuspend(Unit)
                // For case 4 the caller always gets the suspension marker, whatever invokeSuspend
                // returned.
                in4.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(outerResult: Any?): Any? {
        // Any await returning this marker has suspended, so the routine must return it at once and
        // later resume with the awaited value in outerResult.
        val householdStatus = in4.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                val fling = payload as FlingBehavior
                var intermediate = outerResult
                val scopeForCoro = scope as GestureDensityScope
                if (label == 0) {
                    g5n.i(intermediate)
                    label = 1
                    intermediate = GestureHelpers.awaitFirstDown(scopeForCoro, this, 2)
                    if (intermediate === householdStatus) return householdStatus
                } else if (label == 1) {
                    g5n.i(intermediate)
                } else if (label == 2) {
                    g5n.i(intermediate)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The first down has not been handled yet when resuming from the first two states
                if (label != 2) {
                    val secInfo = (intermediate as FocusableEntry)
                    fling.trackedPointerId = secInfo.id
                    fling.trackedPosition = secInfo.position
                    label = 2
                    intermediate = scopeForCoro.awaitEvent(PointerPass.Main, this)
                    if (intermediate === householdStatus) return householdStatus
                }
                do {
                    val previousEvent = intermediate as MotionEventState
                    // Only pressed changes count; released pointers are dropped before choosing
                    // whom to track.
                    val activeChanges = ArrayList<FocusableEntry>(previousEvent.changes.size)
                    for (ptr in previousEvent.changes) {
                        if (ptr.pressed) {
                            activeChanges.add(ptr)
                        }
                    }
                    var tracked: FocusableEntry? = null
                    val iter = activeChanges.iterator()
                    while (iter.hasNext()) {
                        val change = iter.next() as FocusableEntry
                        // Prefers the pointer already tracked; if it lifted, the first pressed one
                        // takes over. For example, with pointers 5 and 7 down and 5 lifting,
                        // tracking moves to 7.
                        if (StringUtils.idEquals(change.id, fling.trackedPointerId)) {
                            tracked = change
                            break
                        }
                    }
                    if (tracked == null) {
                        tracked = ListUtils.firstOrNull(activeChanges) as FocusableEntry?
                    }
                    if (tracked != null) {
                        fling.trackedPointerId = tracked.id
                        fling.trackedPosition = tracked.position
                    }
                    // With nothing pressed, the id becomes -1 and the loop ends, while the
                    // position keeps its last tracked value.
                    if (activeChanges.isEmpty()) {
                        fling.trackedPointerId = -1L
                        break
                    } else {
                        label = 2
                        intermediate = scopeForCoro.awaitEvent(PointerPass.Main, this)
                        if (intermediate === householdStatus) return householdStatus
                    }
                } while (true)
                Unit
            }
            1 -> {
                val pass = payload as PointerPass
                var intermediate = outerResult
                if (label == 0) {
                    g5n.i(outerResult)
                    label = 1
                    // The result is returned unchecked, so a suspension marker passes straight to
                    // the caller.
                    intermediate = GestureHelpers.awaitOnPass(scope as GestureDensityScope, pass, this)
                } else if (label == 1) {
                    g5n.i(outerResult)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    intermediate = null
                }
                intermediate
            }
            2 -> {
                var intermediate = outerResult
                if (label == 0) {
                    g5n.i(outerResult)
                    val scopeForCoro = scope as GestureDensityScope
                    // Cleared before awaiting because this case no longer needs the scope after
                    // resuming.
                    scope = null
                    label = 1
                    intermediate = GestureHelpers.awaitFirstDown(scopeForCoro, this, 1)
                    if (intermediate === householdStatus) return householdStatus
                } else if (label == 1) {
                    g5n.i(outerResult)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The down is consumed only for a ModeProvider payload; otherwise it stays
                // available to other handlers.
                if (payload is ModeProvider) {
                    (intermediate as FocusableEntry).consume()
                }
                Unit
            }
            3 -> {
                if (label == 0) {
                    g5n.i(outerResult)
                    val scopeForCoro = scope as GestureDensityScope
                    scope = null
                    label = 1
                    if (GestureHelpers.awaitFirstDown(scopeForCoro, this, 2) === householdStatus) return householdStatus
                } else if (label == 1) {
                    g5n.i(outerResult)
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                (payload as p8c<Boolean?>).setValue(false)
                Unit
            }
            else -> {
                var intermediate = outerResult
                val scopeForCoro = if (label == 0) {
                    g5n.i(intermediate)
                    val execScope = scope as GestureDensityScope
                    // Kept in the field so that resuming at label 1 can recover the scope.
                    scope = execScope
                    label = 1
                    intermediate = execScope.awaitEvent(PointerPass.Initial, this)
                    if (intermediate === householdStatus) return householdStatus
                    execScope
                } else if (label == 1) {
                    g5n.i(intermediate)
                    scope as GestureDensityScope
                } else {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val touched = payload as GestureTarget
                do {
                    val currentEvent = intermediate as MotionEventState
                    // Every event writes activeState: true unless ViewGuard.isAllowed accepts the
                    // event.
                    var mightBeHeld = true
                    if (ViewGuard.isAllowed(currentEvent)) {
                        mightBeHeld = false
                    }
                    (touched.activeState as MutableValue<Boolean?>).setValue(mightBeHeld)
                    scope = scopeForCoro
                    label = 1
                    intermediate = scopeForCoro.awaitEvent(PointerPass.Initial, this)
                    // The loop has no break, so this routine returns only by suspending.
                    if (intermediate === householdStatus) return householdStatus
                } while (true)
            }
        }
    }
}
