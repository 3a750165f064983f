/*
 * Wraps a possibly null RecyclerView layout manager and acts only when it is a
 * LinearLayoutManager; any other kind gets 0 from the position query and no scroll.
 */
package com.kakao.tv.sis.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LayoutManagerHelper(
    private val layoutManager: RecyclerView.LayoutManager?
) {

    fun getFirstCompleteVisiblePosition(): Int {
        // A linear manager with no fully visible item returns NO_POSITION (-1) unchanged; 0 comes
        // only from a null or non-linear manager.
        return (layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
    }

    fun scrollToFirstPosition(position: Int, offset: Int = 0) {
        if (layoutManager is LinearLayoutManager) {
            scrollToFirstPositionForLinear(layoutManager, position, offset)
        }
    }

    private fun scrollToFirstPositionForLinear(
        layoutManager: LinearLayoutManager,
        position: Int,
        offset: Int
    ) {
        // Only scroll to positions inside the adapter's range
        if (position >= 0 && layoutManager.itemCount > position) {
            // offset is the pixel distance from the list's start edge to the item's start edge.
            layoutManager.scrollToPositionWithOffset(position, offset)
        }
    }
}
