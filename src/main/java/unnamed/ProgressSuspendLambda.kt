/*
 * Runs a pointer-input coroutine as a hand-written state machine. Before each suspending call it
 * stores what resumption needs in scope, counter and state, then returns COROUTINE_SUSPENDED;
 * invokeSuspend later re-enters the matching branch with the result. create copies the constructor
 * values into a fresh instance bound to the gesture receiver, and invoke runs that copy. Mode 0
 * reports the drag position and finishes with onDone or onCancel. Mode 1 starts a reset job, then
 * reports the press start and end and the release position.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Pointer-input block: mode 0 drives a horizontal seek drag, mode 1 tracks a press and its release.
class ProgressSuspendLambda(
    private val source: Any?,
    private val step: Function0Holder?,
    private val onDone: Function0Holder?,
    private val onCancel: Any?,
    continuation: Continuation<*>?,
    private val mode: Int,
) : ArityLambda(2, continuation), BinaryInvoker {

    /**
     * Resume point for invokeSuspend: mode 0 uses 0 to 3, mode 1 uses 0 to 2, and any other value
     * fails.
     */
    private var state: Int = 0
    /**
     * Holds the gesture scope between suspensions; mode 1 reuses it for the reset Job while
     * waiting for release.
     */
    private var scope: Any? = null
    /**
     * Holds the ProgressCounter in mode 0 or the reset Job in mode 1 until the next step clears
     * it.
     */
    private var counter: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        // The casts restore each mode's concrete argument types; an argument of the wrong kind
        // throws ClassCastException here.
        val lambda = when (mode) {
            0 -> ProgressSuspendLambda(
                source as SeekBarState,
                step as ScreenContentLambda4,
                onDone as ActionDispatcher,
                onCancel as ActionDispatcher,
                completion,
                0,
            )
            else -> ProgressSuspendLambda(
                source as CoroutineScope,
                step as DensityWrapper,
                onDone as Function1Holder,
                onCancel as PressGestureState,
                completion,
                1,
            )
        }
        // The receiver is stored as scope so that state 0 can read the gesture scope.
        lambda.scope = value
        return lambda
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val pointerScope = receiver as GestureDensityScope
        val continuation = completion as Continuation<*>
        return when (mode) {
            // Both modes run a fresh instance per invocation, so resume state is never shared
            // between two gestures.
            0 -> (create(pointerScope, continuation) as ProgressSuspendLambda).invokeSuspend(Unit)
            else -> (create(pointerScope, continuation) as ProgressSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode) {
            0 -> runModeZero(result)
            else -> runModeOne(result)
        }
    }

    private fun runModeZero(result: Any?): Any? {
        val stepFn = step as ScreenContentLambda4
        when (state) {
            0 -> {
                // Rethrows a failure delivered on resume before any work is done.
                ResultChecks.throwOnFailure(result)
                val gesture = scope as GestureDensityScope
                scope = gesture
                // State 1 is set before suspending, so the resumed down result goes straight to
                // startDrag.
                state = 1
                val down = PressGestures.awaitFirstDown(gesture, this, 2)
                if (down === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return startDrag(gesture, down, stepFn)
            }
            1 -> {
                val gesture = scope as GestureDensityScope
                ResultChecks.throwOnFailure(result)
                return startDrag(gesture, result, stepFn)
            }
            2 -> {
                val countdown = counter as ProgressCounter
                val gesture = scope as GestureDensityScope
                ResultChecks.throwOnFailure(result)
                return followDrag(gesture, countdown, result, stepFn)
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                return finishDrag(result)
            }
            else -> {
                // Any state outside 0 to 3 means the machine was resumed without being started.
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun startDrag(gesture: GestureDensityScope, downResult: Any?, stepFn: ScreenContentLambda4): Any? {
        val down = downResult as SelectableItem
        val countdown = ProgressCounter()
        val pointerId = down.id
        val pointerType = down.type
        // The slop callback gets the same counter whose value followDrag later passes to stepFn.
        val onSlop = SlopCallbackLambda(countdown, 11)
        scope = gesture
        counter = countdown
        state = 2
        val slop = DragGestures.awaitTouchSlop(gesture, pointerId, pointerType, onSlop, this)
        if (slop === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return followDrag(gesture, countdown, slop, stepFn)
    }

    private fun followDrag(
        gesture: GestureDensityScope,
        countdown: ProgressCounter,
        slopResult: Any?,
        stepFn: ScreenContentLambda4,
    ): Any? {
        // A null slop result ends the coroutine with Unit without calling onDone or onCancel.
        val change = slopResult as SelectableItem? ?: return Unit
        val seekBar = source as SeekBarState
        // The high 32 bits of startTime are read as a float and divided by the integer in the high
        // 32 bits of the target's size, then clamped to 0..1; 150f over 300 gives 0.5, and -20f
        // gives 0.
        val position = change.startTime
        val target = seekBar.target as ValueSource
        (seekBar.action as Function1Holder).invoke(
            MathUtil.clamp(
                java.lang.Float.intBitsToFloat((position shr 32).toInt()) / ((target as MeasuredNode).size shr 32).toInt(),
                0.0f,
                1.0f,
            )
        )
        val progress = countdown.value
        stepFn.invoke(change, progress)
        val onDragStep = DragUpdateLambda(stepFn, 20)
        // scope and counter are cleared because state 3 needs only the drag result.
        scope = null
        counter = null
        state = 3
        val finished = DragGestures.horizontalDrag(gesture, change.id, onDragStep, this)
        if (finished === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return finishDrag(finished)
    }

    private fun finishDrag(finished: Any?): Any? {
        // A true drag result calls onDone; false calls onCancel.
        if (finished as Boolean) {
            (onDone as ActionDispatcher).invoke()
        } else {
            (onCancel as ActionDispatcher).invoke()
        }
        return Unit
    }

    private fun runModeOne(result: Any?): Any? {
        val hostScope = source as CoroutineScope
        val pressState = onCancel as PressGestureState
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val gesture = scope as GestureDensityScope
                // UNDISPATCHED starts the reset job in the caller's thread before the coroutine
                // waits for the first down.
                val resetJob = hostScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PressResetLambda(pressState, null, 0),
                )
                scope = gesture
                counter = resetJob
                state = 1
                val down = PressGestures.awaitFirstDown(gesture, this, 3)
                if (down === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return awaitRelease(hostScope, pressState, gesture, resetJob, down)
            }
            1 -> {
                val resetJob = counter as Job
                val gesture = scope as GestureDensityScope
                ResultChecks.throwOnFailure(result)
                return awaitRelease(hostScope, pressState, gesture, resetJob, result)
            }
            2 -> {
                // In state 2 the scope field holds the reset Job, not the gesture scope.
                val resetJob = scope as Job
                ResultChecks.throwOnFailure(result)
                return finishPress(hostScope, pressState, resetJob, result)
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun awaitRelease(
        hostScope: CoroutineScope,
        pressState: PressGestureState,
        gesture: GestureDensityScope,
        resetJob: Job,
        downResult: Any?,
    ): Any? {
        val down = downResult as SelectableItem
        down.markStartSignaled()
        val holder = step as DensityWrapper
        // Press start is launched only for a real press handler, and it goes through
        // launchAwaitingReset with the reset job.
        if (holder !== PressGestures.noPressGesture) {
            PressGestures.launchAwaitingReset(hostScope, resetJob, PressStartLambda(holder, pressState, down, null, 0))
        }
        // The reset job moves into scope because the gesture scope is not needed after this wait.
        scope = resetJob
        counter = null
        state = 2
        val up = PressGestures.waitForUpOrCancellation(gesture, PointerPass.Main, this)
        if (up === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return finishPress(hostScope, pressState, resetJob, up)
    }

    private fun finishPress(hostScope: CoroutineScope, pressState: PressGestureState, resetJob: Job, upResult: Any?): Any? {
        val up = upResult as SelectableItem?
        if (up == null) {
            PressGestures.launchAwaitingReset(hostScope, resetJob, PressEndLambda(pressState, null, 0))
        } else {
            up.markStartSignaled()
            PressGestures.launchAwaitingReset(hostScope, resetJob, PressEndLambda(pressState, null, 1))
            val dispatcher = onDone as Function1Holder
            val position = up.startTime
            dispatcher.invoke(OffsetValue(position))
        }
        return Unit
    }
}
