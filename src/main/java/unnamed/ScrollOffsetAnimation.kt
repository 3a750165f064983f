/*
 * Scrolls a list to show or hide a peek area once per change of visible: animate returns early
 * when visibilityState already matches, otherwise scrolls the current item to a computed offset,
 * then records the new flag.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ScrollOffsetAnimation(
    private val visible: Boolean,
    private val _peekPosition: Int,
    private val metrics: ScrollMetrics,
    private val _peekHeight: Float,
    private val maxHeightRatio: Float,
    private val scrollController: ScrollerController,
    private val visibilityState: MutableState<Boolean>,
    private val listState: ListStateHolder,
) {
    suspend fun animate() {
        if (visibilityState.value == visible) {
            return
        }

        // Items before _peekPosition get 0; otherwise e.g. height 800, _peekHeight 200, ratio 0.5
        // gives (800-200)*0.5 = 300.
        val offsetY =
            if (listState.currentIndex() < _peekPosition) {
                0f
            } else {
                (metrics.height - _peekHeight) * maxHeightRatio
            }

        scrollController.scroll(
            DispatcherSet2.Default,
            BrowserSuspendLambda(
                scrollController,
                listState.currentIndex(),
                java.lang.Math.round(offsetY),
                null,
            ),
        )

        // Set only after scroll returns, so if it throws the flag stays unchanged and a later call
        // retries.
        visibilityState.value = visible
    }
}
