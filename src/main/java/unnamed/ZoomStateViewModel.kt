package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel responsible for managing the zoom state.
 */
class ZoomStateViewModel : BaseViewModel() {

    var userZoomed = false

    private val _state = MutableStateFlow(
        ZoomState(
            low = ZoomUiState(15),
            mid = ZoomUiState(4),
            high = ZoomUiState(15),
            minScale = 1f,
            maxScale = 1f
        )
    )

    val state: StateFlow<ZoomState> = _state

    /**
     * Updates the scale of all zoom levels and adjusts their visibility flags.
     *
     * If the new [scale] differs from the current scale, all zoom level states
     * are updated and their visibility flags recalculated.
     *
     * @param scale The new zoom scale to apply.
     */
    fun setScale(scale: Float) {
        // An equal scale skips the update, so visibility flags are only recomputed when the scale
        // changes.
        if (scale != _state.value.scale) {
            _state.update {
                // Low shows below mid's originRatio, mid from there up to high's, and high at or
                // above high's. Example: with high originRatio 2, scale 2 shows high.
                it.copy(
                    low = it.low.copy(
                        scale = scale,
                        isVisible = scale < it.mid.originRatio
                    ),
                    mid = it.mid.copy(
                        scale = scale,
                        isVisible = scale >= it.mid.originRatio && scale < it.high.originRatio
                    ),
                    high = it.high.copy(
                        scale = scale,
                        isVisible = scale >= it.high.originRatio
                    )
                )
            }
        }
    }

    /**
     * Multiplies the current scale by [zoomFactor], clamps it to the minimum and
     * maximum scale and marks the zoom as done by the user.
     */
    fun zoomBy(zoomFactor: Float) {
        val zoomLevel = _state.value.scale
        val newZoom = zoomLevel * zoomFactor
        // Example: scale 1.5 and factor 2 give 3, which maxScale 2 clamps to 2.
        val clamped = min(max(newZoom, _state.value.minScale), _state.value.maxScale)
        setScale(clamped)
        // This is set even when clamping leaves the scale unchanged.
        userZoomed = true
    }

    /**
     * Sets the minimum and maximum zoom scales and updates the low and high
     * zoom states with the clamped bounds.
     *
     * @param minZoom The minimum zoom scale, clamped to at least 0.5 for the low zoom state.
     * @param maxZoom The maximum zoom scale, clamped to at most 2 for the high zoom state.
     */
    fun setZoomBounds(minZoom: Float?, maxZoom: Float?) {
        val message = "min: $minZoom | max: $maxZoom"
        val logger = LogHolder.logger
        logger.tag("DU_" + "zoom state")
        logger.log(null, message)
        // A null bound becomes 1, which disables that level. Example: minZoom 0.3 gives low
        // originRatio 0.5.
        val min = minZoom?.coerceAtLeast(0.5f) ?: 1f
        val max = maxZoom?.coerceAtMost(2f) ?: 1f

        _state.update {
            it.copy(
                low = it.low.copy(
                    isEnabled = min < 1f,
                    originRatio = min
                ),
                high = it.high.copy(
                    isEnabled = max > 1f,
                    originRatio = max
                ),
                minScale = minZoom ?: 1f,
                maxScale = maxZoom ?: 1f
            )

        }
    }
}
