/*
 * Inflates and binds a section heading row of the original list by copying the item's title into a
 * single text view; it has no click handling and keeps no item.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalSectionTitleBinding

internal class OriginalSectionTitleViewHolder private constructor(
    view: View,
    listener: OriginalListAdapter.Listener
) : OriginalViewHolder(view, listener) {

    private val binding = KtvSisViewholderOriginalSectionTitleBinding.bind(view)

    override fun onBind(item: OriginalListItem) {
        // Any other item type is ignored, and the title from the previous binding stays on the
        // reused view.
        if (item is OriginalListItem.SectionTitle) {
            with(binding) {
                textTitle.text = item.title
            }
        }
    }

    companion object {
        /**
         * Inflated without attaching; the RecyclerView adds the view when it lays out the row.
         */
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ktv_sis_viewholder_original_section_title, parent, false)
            return OriginalSectionTitleViewHolder(view, listener)
        }
    }
}
