/*
 * Adds a gap of spacing pixels to the right of each RecyclerView item except the last, so there is
 * no trailing gap.
 */
package net.daum.android.daum.home.live

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class OffsetDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // left는 항상 없음.
        outRect.left = 0
        // right는 중간에만 있음.
        outRect.right = spacing
        val position = parent.getChildAdapterPosition(view)
        // With no adapter attached, the right offset stays at spacing.
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        //  마지막 아이템인 경우에는 right margin이 없음.
        if (position == itemCount - 1) {
            // For example, with 5 items only position 4 gets 0.
            outRect.right = 0
        }
    }
}
