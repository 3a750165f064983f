/*
 * Adds spacing around RecyclerView items by position: the first item gets firstMargin on its
 * leading edge, later items get itemMargin, and the last item gets lastMargin on its trailing
 * edge. With the fixed values here the list is vertical and both other margins are 0, so only the
 * first item's top offset is non-zero.
 */
package com.kakao.tv.player.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class KTVMarginItemDecoration(private val firstMargin: Int) : RecyclerView.ItemDecoration() {
    private val lastMargin = 0
    private val itemMargin = 0
    private val vertical = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position, so they keep the default
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        if (position == 0) {
            if (vertical) {
                outRect.top = firstMargin
            } else {
                outRect.left = firstMargin
            }
        } else {
            if (vertical) {
                outRect.top = itemMargin
            } else {
                outRect.left = itemMargin
            }
        }

        // A null adapter gives -1, which no valid position matches; with a single item, position 0
        // gets both the first and the last margin.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            if (vertical) {
                outRect.bottom = lastMargin
            } else {
                outRect.right = lastMargin
            }
        }
    }
}
