/*
 * Adds item offsets for a RecyclerView slot grid so the gaps from SlotSizeCalculator are split
 * between neighbouring items. The scroll direction decides whether columns run across and rows run
 * down, or the reverse. An item's span stretches it over several rows.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.ItemDecorationBase
import unnamed.RecyclerViewState

class SlotGridItemDecoration(val slotGrid: SlotSizeCalculator) :
    ItemDecorationBase(),
    RecyclerSlotHelper {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerViewState
    ) {
        // The rect is cleared first so items without a position, or grids without slots, get no
        // offsets.
        outRect.setEmpty()

        val viewPosition = parent.getChildAdapterPosition(view)

        if (viewPosition == RecyclerView.NO_POSITION || slotGrid.slots == null) {
            return
        }

        val gapWidthPx = slotGrid.gapWidthPx
        val gapHeightPx = slotGrid.gapHeightPx
        val slotScrollDirection = slotGrid.slotScrollDirection
        val slotRowCount = slotGrid.slotRowCount
        val slotColumnCount = slotGrid.slotColumnCount
        val slotRowIndex = slotGrid.getSlotRowIndex(viewPosition)
        val slotSpanCount = slotGrid.getSlotSpanCount(viewPosition)
        val slotColumnIndex = slotGrid.getSlotColumnIndex(viewPosition)

        when (slotScrollDirection.ordinal) {
            0 -> {
                // Each gap is split so the shares of two neighbours add up to the full gap and
                // outer edges get zero. For a gap of 30 over 3 columns, column 0 gets right 20,
                // column 1 gets left 10 and right 10, and column 2 gets left 20. Counts must be
                // non-zero, and integer division may drop a pixel.
                outRect.left = (gapWidthPx * slotColumnIndex) / slotColumnCount
                outRect.right =
                    (gapWidthPx * (slotColumnCount - (slotColumnIndex + 1))) / slotColumnCount
                outRect.top = (gapHeightPx * slotRowIndex) / slotRowCount
                // The bottom uses the last row the item spans. An item spanning two rows from row
                // 0 of 3 gets the bottom share of row 1.
                outRect.bottom =
                    (gapHeightPx * (slotRowCount - (slotSpanCount - 1 + slotRowIndex + 1))) / slotRowCount
            }

            1 -> {
                // Rows and columns swap axes here: rows, including the span, run along x and
                // columns run along y.
                outRect.left = (gapWidthPx * slotRowIndex) / slotRowCount
                outRect.right =
                    (gapWidthPx * (slotRowCount - (slotRowIndex + slotSpanCount - 1 + 1))) / slotRowCount
                outRect.top = (gapHeightPx * slotColumnIndex) / slotColumnCount
                outRect.bottom =
                    (gapHeightPx * (slotColumnCount - (slotColumnIndex + 1))) / slotColumnCount
            }
        }
    }
}
