/*
 * Builds a bare spacer row whose height fills what remains of the listener's maximum list height
 * after the tab and the stacked video rows. Resizing goes through updateViewHeight, which is
 * called from a global layout callback set in init and, posted, on every bind.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.utils.setAutoRemovingOnGlobalLayoutListener
import kotlin.math.max

class OriginalDummyViewHolder private constructor(
    view: View,
    listener: OriginalListAdapter.Listener
) : OriginalViewHolder(view, listener) {
    private val videoFirstMargin = view.resources.getDimensionPixelOffset(R.dimen.sis_original_list_vertical_first_margin)
    private val videoMiddleMargin = view.resources.getDimensionPixelOffset(R.dimen.sis_original_list_vertical_margin)
    private val videoHeight = view.resources.getDimensionPixelOffset(R.dimen.sis_original_thumbnail_outline_height)
    private val tabViewHeight = view.resources.getDimensionPixelOffset(R.dimen.sis_original_tab_height)

    init {
        // This placeholder height lasts until the first resize clears it, so a smaller computed
        // height can then apply.
        view.minimumHeight = videoHeight

        view.setAutoRemovingOnGlobalLayoutListener {
            updateViewHeight()
        }
    }

    override fun onBind(item: OriginalListItem) {
        // Posted so it runs after the current pass, when the RecyclerView parent may be set; with
        // no such parent nothing is resized.
        itemView.post { updateViewHeight() }
    }

    private fun updateViewHeight() {
        if (itemView.minimumHeight > 0) {
            itemView.minimumHeight = 0
        }
        (itemView.parent as? RecyclerView)?.let {
            val targetHeight = getViewHeight(it)
            // Layout is requested only when the height changes, so rebinding does not loop through
            // layout passes.
            if (itemView.layoutParams.height != targetHeight) {
                itemView.layoutParams.height = targetHeight
                itemView.requestLayout()
            }
        }
    }

    private fun getViewHeight(recyclerView: RecyclerView): Int {
        val listViewMaxHeight = listener.listViewMaxHeight
        val videoListHeight = getVideoListHeight(recyclerView)
        // Clamped at zero: max 1000, tab 100 and videos 1200 give 0, not -300.
        return max(0, listViewMaxHeight - tabViewHeight - videoListHeight)
    }

    private fun getVideoListHeight(recyclerView: RecyclerView): Int {
        val itemCount = recyclerView.adapter?.itemCount?.minus(3) ?: 0
        return if (itemCount <= 0) {
            0
        } else {
            // Three adapter items are excluded before counting rows, so 5 items give 2 rows: first
            // margin + 2 video heights + 1 middle margin.
            videoFirstMargin + videoHeight * itemCount + videoMiddleMargin * max(0, itemCount - 1)
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            return OriginalDummyViewHolder(View(parent.context), listener)
        }
    }
}
