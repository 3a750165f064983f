/*
 * Runs an animation from a given start velocity toward a target value. While it runs, the owner's
 * state is marked as running, and a copied state is passed to the frame runner. The call returns
 * the final state, and whether a bound was reached, as a BoundResponse; the owner is finished on
 * both normal completion and cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendCallWrapper(
    private val owner: CoroutineOwner2,
    private val velocity: Any?,
    private val animation: AnimationTarget,
    private val startTime: Long,
    private val block: Function1<*, *>
) {
    suspend operator fun invoke(): BoundResponse {
        try {
            // The raw velocity is converted to the owner's vector type before the run starts.
            owner.state.velocity = owner.typeConverter.convertToVector.invoke(velocity) as MotionVector
            (owner.targetValueState as ValueState).setValue(animation.targetValue)
            (owner.runningState as ValueState).setValue(true)
            val current = owner.state
            val value: Any? = (current.valueState as ValueState).getValue()
            val velocityCopy = ModelCopier.copy(current.velocity)
            // Copy of the current state that the animation runs on
            val endState = TransactionState(current.typeConverter, value, velocityCopy, current.lastFrameTime, Long.MIN_VALUE, current.isRunning)
            val boundReached = BooleanFlag()
            // boundReached is passed to the frame updater and read afterwards to choose the result
            // reason.
            AnimationRunner.animate(endState, animation, startTime, FrameUpdater(owner, endState, block, boundReached, 0))
            val reason = if (boundReached.value) BoundResult.BoundReached else BoundResult.Finished
            CoroutineOwner2.finish(owner)
            return BoundResponse(endState, reason)
        } catch (e: CancellationException) {
            // The owner is finished here too, and the exception is rethrown so that cancellation
            // still propagates.
            CoroutineOwner2.finish(owner)
            throw e
        }
    }
}
