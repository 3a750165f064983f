/*
 * Leaves every item's offsets at the RecyclerView default. It only inspects the view type of each
 * item and of the item after it, and only when the adapter is a SisListAdapter.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.bridge.viewer.list.SisListAdapter

class SisListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter as? SisListAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        val lastIndex = adapter.itemCount - 1

        adapter.getItemViewType(position).let { curType ->
            val nextType = runCatching { adapter.getItemViewType(position + 1) }.getOrDefault(-1)
            if (curType == 2) {
                if (position == lastIndex) throw NullPointerException()
                if (nextType == 2) throw NullPointerException()
            }
        }
    }
}
