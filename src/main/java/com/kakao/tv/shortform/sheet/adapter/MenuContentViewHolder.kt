/*
 * Shows one Content menu row (icon, title and description) and reports taps through onClickItem.
 * The click listener is set once in init. bind only replaces the stored item, so a recycled holder
 * reports the item bound most recently.
 */
package com.kakao.tv.shortform.sheet.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.shortform.databinding.KtvShortViewholderBottomSheetBinding
import com.kakao.tv.shortform.extension.setClickWithDebounce
import com.kakao.tv.shortform.sheet.data.MenuItem

/**
 * Menu content
 *
 * @property binding
 * @property onClickItem
 * @constructor
 */
internal class MenuContentViewHolder(
    private val binding: KtvShortViewholderBottomSheetBinding,
    private val onClickItem: (MenuItem) -> Unit
) : SheetViewHolder(binding.root) {

    /** Item */
    private var item: MenuItem.Content? = null

    /**
     * Bind
     *
     * @param item
     */
    override fun bind(item: MenuItem) {
        // Items of any other type are ignored, which leaves the previous views and stored item in
        // place.
        if (item is MenuItem.Content) {
            this.item = item
            with(item) {
                // A null iconRes clears the icon image.
                binding.imageIcon.setImageDrawable(iconRes?.let { ContextCompat.getDrawable(KakaoTVSDK.getContext(), it) })
                binding.textTitle.text = title
                binding.textValue.text = description
                // The arrow is shown only when the row has a description.
                binding.imageRightArrow.isVisible = description != null
            }
        }
    }

    /** Root view onClickListener */
    init {
        binding.root.setClickWithDebounce {
            // Before the first bind the item is null, and a click does nothing.
            this.item?.let { item ->
                onClickItem.invoke(item)
            }
        }
    }
}
