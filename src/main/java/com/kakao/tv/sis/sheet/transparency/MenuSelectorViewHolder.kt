/*
 * Renders one MenuItem.Selector row with a title and an optional check mark. Taps pass through
 * clickWithDebounceFirst and then reach onClickItem with the bound item.
 */
package com.kakao.tv.sis.sheet.transparency

import androidx.core.view.isVisible
import com.kakao.tv.sis.databinding.KtvSisViewholderSelectorItemBinding
import com.kakao.tv.sis.sheet.adapter.SheetViewHolder
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.utils.clickWithDebounceFirst

internal class MenuSelectorViewHolder(
    private val binding: KtvSisViewholderSelectorItemBinding,
    private val onClickItem: (MenuItem) -> Unit,
) :
    SheetViewHolder(binding.root) {
    private var selectedItem: MenuItem.Selector? = null

    init {
        binding.root.clickWithDebounceFirst {
            selectedItem?.let {
                onClickItem(it)
            }
        }
    }

    override fun bind(item: MenuItem) {
        if (item !is MenuItem.Selector) return
        selectedItem = item
        val selected = item.checked
        // Selected state is set on both the row and the title, so state-dependent backgrounds or
        // colors on either view reflect it.
        itemView.isSelected = selected
        binding.iconImage.isVisible = item.visibleCheck
        // Unchecked rows use resource 0, which clears any check image left from an earlier bind.
        val imageRes = if (selected) {
            com.kakao.tv.player.R.drawable.player_control_check_sel
        } else {
            0
        }
        binding.iconImage.setImageResource(imageRes)
        binding.titleText.text = item.title
        binding.titleText.isSelected = selected
    }
}
