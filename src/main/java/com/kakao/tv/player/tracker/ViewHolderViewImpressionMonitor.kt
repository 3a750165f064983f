/*
 * Watches a RecyclerView's scrolling and reports the range of completely visible item positions to
 * a listener. Reports fire when scrolling stops or settles, and after layout changes that
 * RecyclerView signals with a zero scroll. Only LinearLayoutManager and its subclasses produce a
 * range. The same range may be reported more than once, because no earlier range is remembered.
 */
package com.kakao.tv.player.tracker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ViewHolderViewImpressionMonitor(val listener: ViewImpressionMonitorListener) : RecyclerView.OnScrollListener() {

    @Override
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Both idle and settling states trigger a report; only active dragging is skipped.
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            reportImpressions(recyclerView)
        }
    }

    @Override
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView calls onScrolled with zero deltas when the visible range changes after a
        // layout pass, such as the first layout.
        if (dx == 0 && dy == 0) {
            reportImpressions(recyclerView)
        }
    }

    /**
     * Example: with items 3 through 7 fully on screen, the listener receives (3, 7).
     */
    fun reportImpressions(recyclerView: RecyclerView?) {
        val layoutManager = recyclerView?.layoutManager ?: return
        val isLinearLayoutManager = (layoutManager is LinearLayoutManager)
        val startPosition = if (isLinearLayoutManager) run {
            val manager = (layoutManager as LinearLayoutManager)
            manager.findFirstCompletelyVisibleItemPosition()
        } else -1
        val endPosition = if (isLinearLayoutManager) run {
            val manager = (layoutManager as LinearLayoutManager)
            manager.findLastCompletelyVisibleItemPosition()
        } else -1

        // -1 also comes back when no item is completely visible, such as one item taller than the
        // list, so nothing is reported then.
        if (startPosition != -1 && endPosition != -1) {
            listener.onVisibleRangeChanged(startPosition, endPosition)
        }
    }
}
