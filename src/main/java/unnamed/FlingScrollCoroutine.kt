/*
 * Pans the motion layout's scroll state by the stored x and y offsets in one suspending call.
 */
package unnamed

import androidx.compose.foundation.gestures.panBy
import androidx.compose.ui.geometry.Offset

class FlingScrollCoroutine(
    private val state: MotionLayoutState,
    private val offsetX: Float,
    private val offsetY: Float
) {
    suspend fun run() {
        state.scrollState.panBy(Offset(offsetX, offsetY))
    }
}
