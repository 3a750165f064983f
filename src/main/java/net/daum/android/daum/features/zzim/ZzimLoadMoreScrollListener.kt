/*
 * Calls onLoadMore once the list settles after a scroll that is not upward and leaves the last
 * item visible. onScrolled records whether that condition holds, and onScrollStateChanged acts on
 * it when scrolling goes idle.
 */
package net.daum.android.daum.features.zzim

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ZzimLoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val onLoadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {

    private var isReadyToLoadMore = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (isReadyToLoadMore) {
                isReadyToLoadMore = false
                onLoadMore()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > -1) {
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val itemCount = layoutManager.itemCount
            // Example: with 20 items, the last visible position must be 19. An empty list never
            // arms the flag, and the idle handler clears it so each armed state fires only once.
            isReadyToLoadMore = itemCount > 0 && itemCount == lastVisibleItemPosition + 1
        }
    }
}
