/*
 * Adds vertical spacing around list items by comparing each item's view type with its neighbours
 * in OriginalListAdapter. Only view types 2 and 3 get offsets: a top margin when they follow type
 * 1, and bottom margins between equal types or at the end of the list. Margins are read from
 * dimension resources on each call.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter

internal class OriginalFragmentItemDecoration(private val context: Context) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Other adapters get no offsets.
        val originalListAdapter = parent.adapter as? OriginalListAdapter ?: return
        val currentPosition = parent.getChildAdapterPosition(view)
        val lastPosition = originalListAdapter.itemCount - 1
        val currentViewType = originalListAdapter.getItemViewType(currentPosition)
        // Neighbour lookups outside the list may throw; -1 then stands for no neighbour and
        // matches no case below.
        val beforeViewType =
            runCatching { originalListAdapter.getItemViewType(currentPosition - 1) }
                .getOrDefault(-1)
        val afterViewType = runCatching { originalListAdapter.getItemViewType(currentPosition + 1) }
            .getOrDefault(-1)

        when (currentViewType) {
            2 -> {
                if (beforeViewType == 1) {
                    outRect.top =
                        context.resources.getDimensionPixelOffset(R.dimen.sis_original_list_vertical_first_margin)
                }
                // Example: a type 2 item at the final position gets the last margin, while one
                // followed by another type 2 gets the regular margin.
                if (currentPosition == lastPosition) {
                    outRect.bottom =
                        context.resources.getDimensionPixelOffset(R.dimen.sis_original_list_vertical_last_margin)
                } else if (afterViewType == 2) {
                    outRect.bottom =
                        context.resources.getDimensionPixelOffset(R.dimen.sis_original_list_vertical_margin)
                }
            }
            3 -> {
                if (beforeViewType == 1) {
                    outRect.top =
                        context.resources.getDimensionPixelOffset(R.dimen.sis_original_list_vertical_first_margin)
                }
                // Unlike type 2, the final type 3 item uses the regular margin.
                if (currentPosition == lastPosition || afterViewType == 3) {
                    outRect.bottom =
                        context.resources.getDimensionPixelOffset(R.dimen.sis_original_list_vertical_margin)
                }
            }
            else -> Unit
        }
    }
}
