/*
 * Runs one of three small coroutine bodies in a single state-machine class, picking the body by
 * kind. Kind 0 waits for a frame and then runs a PendingAction, kind 1 waits one second and then
 * fires an IdleWatcher's idle callback if nothing is active, and kind 2 waits three seconds and
 * then rewrites a StatusViewModel's state if it is not yet completed. invoke builds a fresh
 * instance through create and starts it, and invokeSuspend is re-entered on each resume, using
 * state to know where it stopped.
 */
package unnamed

import kotlin.coroutines.Continuation

// Runs one of three delayed suspend actions, chosen by kind.
class DelayedActionCoroutine(
    @JvmField val target: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendBlock(2, continuation), TwoArgFunction {
    /**
     * Resume point: 0 before the first suspension, 1 after the wait, 2 after the kind 0 action;
     * any other value is rejected as an illegal resume.
     */
    @JvmField var state = 0

    /**
     * Copies target and kind into a new instance bound to the given continuation; value is not
     * used, so every started run gets its own state starting at 0.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val target = this.target
        return when (kind) {
            0 -> DelayedActionCoroutine(target as PendingAction, continuation, 0)
            1 -> DelayedActionCoroutine(target as IdleWatcher, continuation, 1)
            else -> DelayedActionCoroutine(target as StatusViewModel, continuation, 2)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val a = KotlinUnit.INSTANCE
        val launchScope = scope as LaunchScope
        val continuation = completion as Continuation<*>
        return when (kind) {
            // All three branches do the same thing: start a new copy with Unit as its first result
            // and return either Unit or the suspension marker.
            0 -> (create(launchScope, continuation) as DelayedActionCoroutine).invokeSuspend(a)
            1 -> (create(launchScope, continuation) as DelayedActionCoroutine).invokeSuspend(a)
            else -> (create(launchScope, continuation) as DelayedActionCoroutine).invokeSuspend(a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                var suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val frameAction = FrameAction(28)
                        // state is set before the call so that, if the wait suspends, the resume
                        // lands in branch 1 and goes on to the action.
                        state = 1
                        if (FrameClocks.of(this.context).awaitFrame(frameAction, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return KotlinUnit.INSTANCE
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val action = target as PendingAction
                state = 2
                if (action.run(null, this) == suspended) {
                    return suspended
                }
                return KotlinUnit.INSTANCE
            }

            1 -> {
                var suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        if (Delays.delay(1000L, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val watcher = target as IdleWatcher
                // The finished flag and active count are read and changed under the watcher's
                // lock, but onIdle is called only after leaving it; once finished is set, later
                // runs of this branch return without calling it.
                synchronized(watcher.lock) {
                    if (!watcher.finished) {
                        if (watcher.activeCount != 0) {
                            return KotlinUnit.INSTANCE
                        }
                        watcher.pendingJob = null
                        watcher.finished = true
                    } else {
                        return KotlinUnit.INSTANCE
                    }
                }
                ((target as IdleWatcher).onIdle as IdleCallback).invoke()
                return KotlinUnit.INSTANCE
            }

            else -> {
                val statusFlow = (target as StatusViewModel).state
                var suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        if (Delays.delay(3000L, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If the state is still not completed, it is swapped for a copy built by
                // StatusState.copy using compareAndSet, retrying with a fresh value whenever
                // another writer changed it between the read and the swap.
                if (!(statusFlow.value as StatusState).completed) {
                    var value: Any?
                    do {
                        value = statusFlow.value
                    } while (!statusFlow.compareAndSet(value, StatusState.copy(value as StatusState, null, 29)))
                }
                return KotlinUnit.INSTANCE
            }
        }
    }
}
