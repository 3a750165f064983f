/*
 * Packs a dozen small suspend blocks into one two-argument coroutine lambda class, picked by
 * caseId, and runs each as a resumable state machine. A caller invokes it with an argument and a
 * continuation. invoke asks create for a fresh instance that carries thisObj and, where needed,
 * label and arg1, then starts invokeSuspend with Unit. Before each suspending call a block stores
 * its next resume state, and it returns COROUTINE_SUSPENDED if the callee suspended. On resume the
 * same instance re-enters invokeSuspend, reads that state and continues after the call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import net.daum.android.daum.browser.ui.view.AddressBarListView

// caseId selects which suspend block this instance runs; thisObj is the captured receiver.
@Suppress("UNCHECKED_CAST")
class BrowserSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and copied by create, so every instance made from this one runs the
     * same block; ids above 10 fall to the last block.
     */
    val caseId: Int
    /**
     * Each block casts this receiver to the type it needs, so a receiver of another type throws
     * ClassCastException at that cast.
     */
    val thisObj: Any?
    var label: Int = 0
    /**
     * Usually the block's integer input (an index, offset or value). In block 0 it is the resume
     * state instead, and label, declared above, holds the bookmark count there; in blocks 5, 6 and
     * 8 label is plain data rather than a state.
     */
    var arg1: Int = 0

    /**
     * Used by blocks 5, 6 and 8, which read both label and arg1 as data and never suspend, so
     * label need not start at 0.
     */
    constructor(thisObj: Any?, label: Int, arg1: Int, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.thisObj = thisObj
        this.label = label
        this.arg1 = arg1
    }

    /**
     * Reserved for block 3: caseId is forced to 3 and label stays 0, so the block starts from its
     * initial state.
     */
    constructor(manager: BannerAdManager, completion: Continuation<Any?>?, arg1: Int) : super(2, completion) {
        this.caseId = 3
        this.thisObj = manager
        this.arg1 = arg1
    }

    /**
     * Used by blocks 2, 4, 7, 9 and 10, which take one integer input in arg1 and use label as
     * their resume state.
     */
    constructor(thisObj: Any?, arg1: Int, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.thisObj = thisObj
        this.arg1 = arg1
    }

    /**
     * Neither integer is set here. create fills arg1 afterwards for blocks 1 and 11, and block 0
     * relies on arg1 starting at 0 as its initial state.
     */
    constructor(thisObj: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.thisObj = thisObj
    }

    /**
     * Blocks 1 and 11 take arg1 from value, which must be a Number (for example, 7L gives 7). All
     * other blocks ignore value and copy label and arg1 from this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> BrowserSuspendLambda(thisObj, continuation, 0)
            1 -> {
                val lambda = BrowserSuspendLambda(thisObj, continuation, 1)
                lambda.arg1 = (value as Number).toInt()
                lambda
            }
            2 -> BrowserSuspendLambda(thisObj, arg1, continuation, 2)
            3 -> BrowserSuspendLambda(thisObj as BannerAdManager, continuation, arg1)
            4 -> BrowserSuspendLambda(thisObj, arg1, continuation, 4)
            5 -> BrowserSuspendLambda(thisObj, label, arg1, continuation, 5)
            6 -> BrowserSuspendLambda(thisObj, label, arg1, continuation, 6)
            7 -> BrowserSuspendLambda(thisObj, arg1, continuation, 7)
            8 -> BrowserSuspendLambda(thisObj, label, arg1, continuation, 8)
            9 -> BrowserSuspendLambda(thisObj, arg1, continuation, 9)
            10 -> BrowserSuspendLambda(thisObj, arg1, continuation, 10)
            else -> {
                val lambda = BrowserSuspendLambda(thisObj, continuation, 11)
                lambda.arg1 = (value as Number).toInt()
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation gets its own instance from create, so separate calls never share resume
        // state; Result.success(Unit) enters the block at its initial state.
        return (create(p1, p2 as Continuation<*>) as BrowserSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                val fragment = thisObj as AddressInputFragment
                // In this block arg1 holds the resume state and label the bookmark count.
                val state = arg1
                val bookmarkCount: Int
                val historyResult: Any?
                if (state == 2) {
                    bookmarkCount = label
                    historyResult = (result.getOrThrow() as Result<*>).getOrNull()
                } else {
                    val bookmarkResult: Any?
                    if (state == 1) {
                        bookmarkResult = (result.getOrThrow() as Result<*>).getOrNull()
                    } else if (state == 0) {
                        result.getOrThrow()
                        val bookmarkRepository = fragment.bookmarkRepository
                        arg1 = 1
                        bookmarkResult = bookmarkRepository.count(this)
                        if (bookmarkResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    bookmarkCount = bookmarkResult as? Int ?: 0
                    val browserHistoryRepository = fragment.browserHistoryRepository
                    // The bookmark count goes into label before suspending, because locals do not
                    // survive returning COROUTINE_SUSPENDED.
                    label = bookmarkCount
                    arg1 = 2
                    historyResult = browserHistoryRepository.count(this)
                    if (historyResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A non-Int result counts as 0. The history tab is picked only when there are no
                // bookmarks but some history: counts 0 and 5 give "history", while 0 and 0, or 3
                // and 5, give "bookmark".
                val historyCount = historyResult as? Int ?: 0
                (fragment.viewBinding.addressBarList as AddressBarListView).setPosition(if (bookmarkCount == 0 && historyCount > 0) "history" else "bookmark")
                return Unit
            }
            1 -> {
                // Sends a GetTokenError built from arg1 once. State 1 is the resume after send
                // suspended, so the event is not sent again.
                val value = arg1
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = thisObj as AgoraRepositoryImpl
                    val event = GetTokenError(value, 10)
                    label = 1
                    if (repository.send(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                // Loads the receiver's item list, then reads the item at arg1. An index at or past
                // the end returns null without reading: with a size of 3, index 3 gives null.
                val index = arg1
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            return result.getOrThrow()
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source: ItemSource = thisObj as ProcessorUtil
                    label = 1
                    value = source.items(this)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val list = value as List<*>
                if (index < list.size) {
                    val item = list[index] as IndexedItem
                    // read's result is returned directly. If read suspends, the state-2 branch
                    // passes the resumed value on as the block's result.
                    label = 2
                    return item.read(this)
                }
                return null
            }
            3 -> {
                // Loads the item at arg1 from the manager's items and returns load's result as is;
                // state 1 returns the resumed value when load suspended.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        return result.getOrThrow()
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val item = BannerAdManager.itemsOf(thisObj as BannerAdManager).itemAt(arg1)
                label = 1
                return (item as LoadableItem).load(this)
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = thisObj as InAppMessageInteractionHandler
                    // Delegates to selectIndex with arg1; the resume branch only rethrows a
                    // failure from that call.
                    val index = arg1
                    label = 1
                    if (InAppMessageInteractionHandler.selectIndex(handler, index, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            5 -> {
                // Reports (label + 1) / arg1 to the receiving function and never suspends; label 2
                // and arg1 4 give 3 / 4 = 0.75.
                result.getOrThrow()
                (thisObj as Function1<Float, Unit>).invoke((label + 1).toFloat() / arg1.toFloat())
                return Unit
            }
            6 -> {
                result.getOrThrow()
                val controller = thisObj as ScrollerController
                // label is the target index and arg1 the offset. itemCache is touched only when
                // either differs from the current position, so reapplying the same position leaves
                // the cache as it is.
                val index = label
                val offset = arg1
                val position = controller.scrollPosition
                if ((position.index as IntStateCell).current() != index || (position.offset as IntStateCell).current() != offset) {
                    val itemCache = controller.itemCache
                    itemCache.e()
                    itemCache.b = null
                    itemCache.c = -1
                }
                // The position update runs whatever the comparison gave; lastKey is cleared after
                // it and the delegate, if present, refreshed.
                position.update(index, offset)
                position.lastKey = null
                val delegate = controller.attrsDelegate
                if (delegate != null) {
                    delegate.refresh()
                }
                return Unit
            }
            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scroller = (thisObj as IndexScrollHost).scroller
                    // The block stays suspended for as long as scrollToIndex does, so it completes
                    // only after the scroll call returns.
                    val index = arg1
                    label = 1
                    if (scroller.scrollToIndex(index, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            8 -> {
                // Passes label and arg1 to snapTo in that order and completes at once.
                result.getOrThrow()
                (thisObj as ItemSnapTarget).snapTo(label, arg1)
                return Unit
            }
            9 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val config = thisObj as AppConfig
                    val value = arg1
                    label = 1
                    // Passes arg1 first and the config second.
                    if (AppConfigUpdates.updateValue(value, config, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel = (thisObj as IndexAnimator).channel
                    val index = arg1
                    // Wraps arg1 in an IndexTarget and submits it to the animator's channel.
                    val target = IndexTarget(index)
                    label = 1
                    if (AnimationChannel.submit(channel, target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Runs the task only for arg1 of 1 or -1 and only when a pending task exists.
                    // Any other value, such as 0 or 2, completes at once with Unit.
                    if (kotlin.math.abs(arg1) == 1) {
                        val pendingTask = (thisObj as ApplyGssMessageUseCase).pendingTask
                        if (pendingTask != null) {
                            label = 1
                            val outcome = TaskScopes.runScoped(ScopedTaskBlock(pendingTask, null, 29), this)
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
        }
    }
}
