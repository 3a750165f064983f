/*
 * Runs one animateTo chosen by caseIndex, each with a spec built from 1000, the params delay and
 * the listener: 0 and 1 animate to the primary and secondary targets, 2 animates to 0.7f, and any
 * other value animates back to 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateLottieLambda(
    val params: AnimationParams,
    val listener: ListenerType,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val spec = AnimationSpec<Float>(1000, params.delayMillis, listener)
        when (caseIndex) {
            0 -> params.primaryAnimatable.animateTo(params.primaryTarget, spec)
            1 -> params.secondaryAnimatable.animateTo(params.secondaryTarget, spec)
            2 -> params.partialAnimatable.animateTo(0.7f, spec)
            else -> params.resetAnimatable.animateTo(0.0f, spec)
        }
    }
}
