/*
 * Moves a pager one page back or forward, or runs a scroll, chosen by kind. On page 0, back does
 * nothing. On the last page, forward does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PagerNavigationLambda(
    private val kind: Int,
    private val pager: PagerNavigator,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> { // previous
                val prevIdx = pager.currentPage() - 1
                if (prevIdx >= 0) PagerNavigator.animateToPage(prevIdx, pager)
            }
            1 -> { // next
                val nextIdx = pager.currentPage() + 1
                if (nextIdx < pager.pageCount()) PagerNavigator.animateToPage(nextIdx, pager)
            }
            else -> {
                PagerNavigator.scroll(pager, ScrollPriority.Default, EditorComponent8(2, 5, null))
            }
        }
    }
}
