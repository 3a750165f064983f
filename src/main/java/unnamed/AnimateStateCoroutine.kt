package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Builds the block that resets this state for a move from [fromIndex] to [newIndex]
 * and then runs the animation, unless there is no [target] or [newOffset] is infinite.
 */
internal fun TabScrollState.animateTo(
    fromIndex: Int,
    newIndex: Int,
    isSnapToTarget: Boolean,
    newOffset: Float,
    animationSpec: ScrollAnimationSpec,
    target: ScrollTarget?,
    startPosition: Float,
): suspend () -> Unit = {
    setCurrentIndex(fromIndex)
    targetIndexState.value = newIndex
    snapToTargetState.value = isSnapToTarget
    targetOffsetState.value = newOffset
    animationSpecState.value = animationSpec
    targetState.value = target
    setPosition(startPosition)
    finishedState.value = false
    lastFrameTimeNanosState.value = Long.MIN_VALUE

    if (target == null) {
        setAnimating(false)
    } else if (newOffset.isInfinite()) {
        // Jump straight to the end without animating
        setPosition(endPosition())
        setAnimating(false)
        // The index moves to newIndex only after the position reaches the end.
        setCurrentIndex(newIndex)
    } else {
        setAnimating(true)
        try {
            // Captured before withContext, which runs under its own child job, so animateIndex
            // gets the caller's job.
            val job = coroutineContext.job
            // 새로운 애니메이션 시작
            withContext(AnimationContext.Default) {
                animateIndex(job, newIndex, fromIndex)
            }
            // Throws if the caller was cancelled while the animation ran, so the block doesn't
            // complete normally.
            coroutineContext.ensureActive()
        } finally {
            // Clears the flag on completion, cancellation or failure alike.
            setAnimating(false)
        }
    }
}
