/*
 * Shows one Selector menu row with an optional icon, check mark, switch and description, and turns
 * input into copies of the bound item for the callbacks. A tap on the row or on the switch goes
 * through the root click handler. When the row has a switch, that handler flips it and passes
 * onClickItem a copy whose isSelected matches the new state. Every change to the switch's checked
 * state also passes a copy to onToggleItem, including a change that bind makes.
 */
package com.kakao.tv.shortform.sheet.adapter

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.shortform.databinding.KtvShortViewholderBottomSheetSelectorBinding
import com.kakao.tv.shortform.extension.setClickWithDebounce
import com.kakao.tv.shortform.sheet.data.MenuItem

/**
 * Menu selector
 *
 * @property binding
 * @property onClickItem
 * @property onToggleItem
 * @constructor
 */
internal class MenuSelectorViewHolder(
    private val binding: KtvShortViewholderBottomSheetSelectorBinding,
    private val onClickItem: (MenuItem) -> Unit,
    private val onToggleItem: (MenuItem) -> Unit
) : SheetViewHolder(binding.root) {

    /** Selected item */
    private var selectedItem: MenuItem.Selector? = null

    /**
     * Get switch check
     *
     * @return switch check
     */
    internal fun getSwitchCheck(): SwitchCompat = binding.switchCheck

    /** Root view onClickListener */
    init {
        binding.root.setClickWithDebounce {
            // If nothing has been bound yet, the chain yields null and no callback runs.
            selectedItem?.let { item ->
                if (item.showSwitch) {
                    // Switch 가 있을 경우, Switch 상태를 반전
                    getSwitchCheck().isChecked = !getSwitchCheck().isChecked
                    // Flipping isChecked just above fires the checked-change listener, so
                    // onToggleItem runs before onClickItem. For example, a row bound with
                    // isSelected=false turns its switch on and reports isSelected=true to both
                    // callbacks.
                    selectedItem?.copy(isSelected = getSwitchCheck().isChecked)
                } else {
                    // Switch 가 없는 경우 Root 영역에서 클릭 처리
                    selectedItem
                }
            }?.let { item ->
                onClickItem.invoke(item)
            }
        }

        // A click on the switch is forwarded to the row, so it takes the same root handler path.
        binding.switchCheck.setClickWithDebounce {
            itemView.performClick()
        }

        getSwitchCheck().setOnCheckedChangeListener { _, _ ->
            selectedItem?.let { item ->
                val selectedItem = item.copy(isSelected = getSwitchCheck().isChecked)
                // The copy carries the switch's current checked state, not the bound value.
                onToggleItem.invoke(selectedItem)
            }
        }
    }

    /**
     * Bind
     *
     * @param item
     */
    override fun bind(item: MenuItem) {
        if (item is MenuItem.Selector) {
            this.selectedItem = item
            // The row's selected state follows the item, which lets selector-based backgrounds
            // show the choice.
            itemView.isSelected = item.isSelected

            // The icon is visible only when iconRes is set and resolves to a drawable.
            binding.imageIcon.isVisible = item.iconRes?.let { ContextCompat.getDrawable(KakaoTVSDK.getContext(), it) } != null
            binding.imageIcon.setImageDrawable(
                item.iconRes?.let { ContextCompat.getDrawable(KakaoTVSDK.getContext(), it) }
            )
            binding.imageCheck.isVisible = item.showCheck
            // Resource 0 clears the image, so a check mark appears only on selected rows that have
            // showCheck.
            binding.imageCheck.setImageResource(if (item.isSelected) com.kakao.tv.player.R.drawable.player_control_check_sel else 0)
            binding.switchCheckParent.isVisible = item.showSwitch
            binding.switchCheckParent.isSelected = item.isSelected
            // If this changes the checked state, the listener above fires and sends the newly
            // bound item to onToggleItem.
            binding.switchCheck.isChecked = item.isSelected
            binding.textTitle.text = item.title
            binding.textTitle.isSelected = item.isSelected
            // The description view is hidden when the description is null.
            binding.textDesc.isVisible = item.description != null
            binding.textDesc.text = item.description
        }
    }

    internal companion object {
        /** Default index */
        internal const val defaultIndex = 0
    }
}
