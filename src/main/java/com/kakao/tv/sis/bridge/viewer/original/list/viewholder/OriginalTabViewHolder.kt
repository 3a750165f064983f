/*
 * Binds the tab row of the original list to an OriginalTabLayout. onBind pushes the item's
 * selected tab, auto-play state and auto-play visibility into the layout. The listener set once in
 * init sends tab and auto-play clicks out to the adapter listener. The auto-play choice is also
 * written into the bound item, so a later rebind shows the user's setting rather than the old
 * value.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.OriginalTabLayout
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalTabBinding

internal class OriginalTabViewHolder private constructor(
    view: View,
    listener: OriginalListAdapter.Listener
) : OriginalViewHolder(view, listener) {

    private val binding = KtvSisViewholderOriginalTabBinding.bind(view)

    /**
     * Held so the auto-play callback can update the bound item; null after binding another item
     * type.
     */
    private var item: OriginalListItem.Tab? = null

    init {
        binding.originalTabLayout.setListener(object : OriginalTabLayout.Listener {
            override fun onClickTab(index: Int) {
                listener.onClickTab(index)
            }

            override fun onClickChangeAutoPlay(enable: Boolean) {
                // The item is updated before the listener is told; the safe call skips this when
                // no Tab is bound.
                item?.enableAutoPlay = enable
                listener.onClickChangeAutoPlay(enable)
            }
        })
    }

    override fun onBind(item: OriginalListItem) {
        this.item = item as? OriginalListItem.Tab
        if (item is OriginalListItem.Tab) {
            binding.originalTabLayout.setSelectedTab(item.selectedTab)
            // Restores the switch from the item, which the callback above keeps in step with user
            // clicks.
            binding.originalTabLayout.setAutoPlay(item.enableAutoPlay)
            binding.originalTabLayout.setVisibleAutoPlay(item.isVisibleAutoPlay)
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ktv_sis_viewholder_original_tab, parent, false)
            return OriginalTabViewHolder(view, listener)
        }
    }
}
