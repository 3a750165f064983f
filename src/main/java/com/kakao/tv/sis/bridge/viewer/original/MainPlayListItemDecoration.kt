/*
 * Item decoration for lists backed by SisListAdapter that keeps the default offsets. Its added
 * work is a check on view type 2: such an item may not be first, may not be last, and may not be
 * followed by another type-2 item. Any other adapter is skipped.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.sis.bridge.viewer.list.SisListAdapter

class MainPlayListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter as? SisListAdapter ?: return
        val index = parent.getChildAdapterPosition(view)
        val lastIndex = adapter.getItemCount() - 1

        val viewType = adapter.getItemViewType(index)
        // Any exception while reading the next position's type becomes -1, so the lookup past the
        // last item does not escape.
        val nextViewType = runCatching { adapter.getItemViewType(index + 1) }.getOrDefault(-1)

        // For example, with five items, a type-2 item at index 2 followed by a type-0 item passes,
        // while one at index 4 throws.
        if (viewType == 2) {
            if (index == 0) throw NullPointerException()
            if (index == lastIndex) throw NullPointerException()
            if (nextViewType == 2) throw NullPointerException()
        }
    }
}
