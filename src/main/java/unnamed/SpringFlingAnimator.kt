/*
 * Auto-scrolls a reorderable list while an item is dragged near its top or bottom, scaling speed
 * by closeness to the edge and passing it to the indicator. The loop has no exit of its own and
 * ends only on cancellation or an exception.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SpringFlingAnimator(
    private val model: ReorderModel,
    private val itemHeight: Int,
    private val indicator: FlingIndicator
) {
    private val edgeThreshold = 300f
    private val maxSpeed = 15f
    private var velocity = 0f

    // Scrolls once per frame while the dragged item is close to an edge.
    suspend fun animate() {
        val coroutineContext = coroutineContext
        // Returns at once if nothing is dragged; a later null index only yields zero velocity.
        if (model.draggingIndex() == null) return
        while (true) {
            val currentDraggingIndex = model.draggingIndex()
            val offset: Float = model.dragOffset
            val bottomBound: Float = model.pendingOffset

            velocity = if (currentDraggingIndex != null && itemHeight > 0) {
                when {
                    (itemHeight - bottomBound) < edgeThreshold && offset > 10f -> {
                        // With itemHeight 1000 and bottomBound 850 the gap is 150, so factor
                        // (300-150)/300 = 0.5 and velocity 7.5.
                        val bottomFactor = ((edgeThreshold - (itemHeight - bottomBound)) / edgeThreshold).coerceIn(0f, 1f)
                        maxSpeed * bottomFactor
                    }
                    (bottomBound < edgeThreshold) && offset < -10f -> {
                        // bottomBound 0 gives factor 1 and velocity -15; the ±10 offset checks
                        // require dragging toward that edge.
                        val topFactor = ((edgeThreshold - bottomBound) / edgeThreshold).coerceIn(0f, 1f)
                        -(maxSpeed * topFactor)
                    }
                    else -> 0f
                }
            } else 0f

            velocity.let { vel ->
                if (vel != 0f) {
                    indicator.scrollBy(vel)
                }
            }

            CoroutineLauncher.frameClock(coroutineContext).updateData(SerializerHolder(28))
        }
    }
}
