/*
 * Shows a section heading row: a SectionTitle item's title is written to the title text, and any
 * other item or null leaves the row unchanged.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.viewholder

import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderSectionTitleBinding

internal class SisSectionTitleViewHolder(
    private val binding: KtvSisViewholderSectionTitleBinding,
) : SisListViewHolder(binding.root) {

    override fun bind(element: SisListItem?) {
        if (element !is SisListItem.SectionTitle) {
            return
        }
        binding.titleText.setText(element.title)
    }

    companion object
}
