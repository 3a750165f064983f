/*
 * Drives a scroll helper by kind. Kind 0 jumps to position with no offset, kind 1 waits for a
 * first matching top value and then scrolls with a centring offset, and any other kind resets with
 * label and position.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

class ScrollSuspendLambda(
    private val kind: Int,
    private val scrollState: VisibilityQuery,
    private val label: Int,
    private val position: Int,
) {
    suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                scrollState.index(position, 0)
            }
            1 -> {
                val top = (FlowUtils.collectFirst(
                    snapshotFlow(ScrollStateProvider(scrollState, 4)),
                    FlowPredicateLambda(2, 7, null),
                ) as Number).toInt()
                val viewport = scrollState.layoutInfo().visibleItems.firstOrNull { it.itemIndex == position }
                // offset that centres the item
                val offset = -(top - (viewport?.offset ?: 0)) / 2
                scrollState.index(position, offset)
            }
            else -> {
                scrollState.reset(label, position)
            }
        }
    }
}
