/*
 * Rotates keywords held in Compose state in an endless loop. Every interval it moves each keyword
 * forward by one page, one at a time, and advances the anchor. Each step writes a fresh state
 * object, so readers of the state see every step.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.daum.android.daum.ui.main.home.feed.component.RollingKeywordsIndices

class RollingKeywordsAnimator(
    private val owner: RollingKeywordsConfig,
    private val keywordsState: MutableState<RollingKeywordsIndices>,
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            delay(owner.interval)
            val rollingKeywordsIndices = keywordsState.value
            val lastIndex = rollingKeywordsIndices.keywordsCoordinates.size - 1
            // There is one step per keyword, spaced 100 ms apart with no pause after the last. For
            // example, a round of 4 keywords adds 300 ms after the interval.
            for (i in 0 until rollingKeywordsIndices.keywordsCoordinates.size) {
                val isLastKeyword = (i == lastIndex)
                // These values are re-read from the state at each step because the previous step
                // replaced it.
                val roationMaxPage = keywordsState.value.lastPageIndex
                val currentRollingIndex = keywordsState.value.anchorIndex
                // The anchor wraps around: with 3 keywords, anchor 2 becomes 0.
                val rotationRollingIndex = if (currentRollingIndex < keywordsState.value.keywordsCoordinates.size-1) {
                    currentRollingIndex+1
                } else {
                    0
                }
                // Move the keyword at the anchor to its next page, wrapping back to the first page.
                val newRollingCoordinates = keywordsState.value.keywordsCoordinates.toMutableList().apply {
                    val oldRollingCoordinate = this[currentRollingIndex]
                    // With lastPageIndex 2, a keyword on page 2 goes back to page 0 and keeps its
                    // column.
                    if (oldRollingCoordinate.pageIndex < roationMaxPage) {
                        set(currentRollingIndex, RollingKeywordsIndices.Coordinate(oldRollingCoordinate.pageIndex+1, oldRollingCoordinate.columnIndex))
                    } else {
                        set(currentRollingIndex, RollingKeywordsIndices.Coordinate(0, oldRollingCoordinate.columnIndex))
                    }
                }
                keywordsState.value = RollingKeywordsIndices(newRollingCoordinates, roationMaxPage, rotationRollingIndex)
                if (!isLastKeyword) {
                    delay(100L)
                }
            }
            // Activity is checked only after a full round, though cancellation can also end the
            // loop inside delay.
            if (!scope.isActive) break
        }
    }
}
