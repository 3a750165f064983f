package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Mode 0 snaps to the value; any other mode snaps to it and then animates back to 1.
 */
class FloatAnimCoroutine(
    private val state: Animatable<Float, AnimationVector1D>,
    private val alpha: Float,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> state.snapTo(alpha)
            else -> {
                // Snapping first makes the animation always start from alpha. For example, 0.3
                // fades up to 1.0.
                state.snapTo(alpha)
                state.animateTo(1.0f, MotionSpecs.standard)
            }
        }
    }
}
