/*
 * Turns each scroll of the slot list into the fraction the first visible item has moved past the
 * left edge, then rebinds and animates the title with it. For example, left -100 on a 400 px item
 * gives 0.25.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class TitleScrollListener(
    private val slotsView: DefaultSlotsView,
    private val slotItemView: SlotItemView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = slotsView.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstPos = lm.findFirstVisibleItemPosition()
        val firstView = lm.findViewByPosition(firstPos) ?: return
        val scrollOffset = -firstView.left.toFloat() / firstView.width
        slotItemView.bindPosition(firstPos, scrollOffset)
        slotItemView.applyScrollOffset(scrollOffset)
    }
}
