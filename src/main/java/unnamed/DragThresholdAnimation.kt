/*
 * Ends a drag either by firing onThreshold or by animating back to zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.abs

class DragThresholdAnimation(
    private val distance: Float,
    private val size: Float,
    private val onThreshold: () -> Unit,
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        // The ratio is taken as an absolute value, so either direction counts; distance 30 with
        // size 100 gives 0.3 and fires onThreshold, while 20 animates back.
        if (abs(distance / size) > 0.25f) {
            onThreshold()
        } else {
            animatable.animateTo(targetValue = 0f, animationSpec = resetAnimationSpec)
        }
    }
}
