/*
 * Sets item offsets for a RecyclerView whose adapter is a SubPlaylistAdapter, reading the view
 * type of each item and of its neighbours; any other adapter leaves the offsets untouched.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.playlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RelatedPlaylistItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The default implementation zeroes the rect, so every item starts with no offset.
        super.getItemOffsets(outRect, view, parent, state)
        (parent.adapter as? SubPlaylistAdapter)?.let { adapter ->

            val position = parent.getChildAdapterPosition(view)
            // With 5 items the last position is 4.
            val lastPosition = adapter.itemCount - 1
            val viewType = adapter.getItemViewType(position)
            val prevPosition = position - 1
            // If the adapter throws for a neighbour out of range, that neighbour's type is taken
            // as -1 instead of failing.
            val prevViewType = runCatching { adapter.getItemViewType(prevPosition) }.getOrDefault(-1)
            val nextPosition = position + 1
            val nextViewType = runCatching { adapter.getItemViewType(nextPosition) }.getOrDefault(-1)

            // View types other than 0 and 1 keep the zero offsets from super.
            when (viewType) {
                0 -> {
                    if (position == 0) throw NullPointerException()
                    if (position == lastPosition) throw NullPointerException()
                }

                1 -> {
                    if (position == 0) throw NullPointerException()
                    if (prevViewType == 0) throw NullPointerException()
                    throw NullPointerException()
                }
            }
        }
    }
}
