/*
 * Shows a section title row and, for some sections, an auto-play switch. bindItem sets the title,
 * picks the top margin by whether the switch is shown, and syncs the switch. The click handler
 * stores the new checked state on the bound item and forwards it to the listener.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderSectionTitleBinding

internal class BasicSectionTitleViewHolder private constructor(
    view: View,
    listener: BasicListAdapter.Listener?
) : BasicViewHolder(view) {

    private val binding = KtvSisViewholderSectionTitleBinding.bind(view)

    private var item: BasicListItem.SectionTitle? = null

    init {

        binding.switchContinuousPlayback.run {
            this.clickWithDebounce {
                item?.enableAutoPlay= binding.switchContinuousPlayback.isChecked
                listener?.onClickAutoPlay(binding.switchContinuousPlayback.isChecked)
            }

        }
    }

    override fun bindItem(item: BasicListItem) {
        // Any other item type sets item to null and leaves the views as they were, so a later
        // click only reaches the listener.
        this.item = item as? BasicListItem.SectionTitle
        (item as? BasicListItem.SectionTitle)?.let {
            binding.textSectionTitle.text = it.title
            // If the title's layoutParams are not MarginLayoutParams, the margin step is skipped.
            with(binding.textSectionTitle.layoutParams as? MarginLayoutParams) {
                this?.topMargin = itemView.context.resources.getDimensionPixelSize(
                    if(it.isVisibleSwitch) R.dimen.section_title_header_margin_top else R.dimen.section_title_video_margin_top
                )
            }
            binding.switchContinuousPlayback.setVisible(it.isVisibleSwitch)
            // The checked state is set only when the switch is shown; a hidden switch keeps its
            // old state.
            if(it.isVisibleSwitch){
                binding.switchContinuousPlayback.isChecked = it.enableAutoPlay
            }
        }

    }

    companion object {

        fun create(parent: ViewGroup, listener: BasicListAdapter.Listener?): BasicViewHolder {
            return BasicSectionTitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ktv_sis_viewholder_section_title, parent, false),
                listener
            )
        }
    }
}
