/*
 * Binds a Selector menu item to a sheet row. The row height follows whether a value line exists,
 * the row and title follow the checked flag, and the icon, check and subtitle views are shown or
 * hidden from the item's fields. A listener set in init reports the bound item through the shared
 * click callback.
 */
package com.kakao.tv.sis.sheet.opacity

import android.view.View
import androidx.core.content.ContextCompat
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvSisViewholderBottomSelectorItemBinding
import com.kakao.tv.sis.sheet.adapter.SheetViewHolder
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.sis.utils.getDimenPixelSize
import com.kakao.tv.sis.utils.setVisible

/**
 * # MenuListAdapter Item : MenuSelectorViewHolder
 */
internal class MenuSelectorViewHolder(
    val binding: KtvSisViewholderBottomSelectorItemBinding,
    val onClickItem: (MenuItem) -> Unit,
) : SheetViewHolder(binding.root) {

    /**
     * Null until the first bind with a Selector, and clicks before then are dropped.
     */
    var item: MenuItem? = null
    init {
        // Registered once for the holder's lifetime; it reads item when clicked, so a rebound
        // holder reports its newest item.
        binding.root.clickWithDebounceFirst {
            item?.let { onClickItem(it) }
        }
    }

    override fun bind(item: MenuItem) {
        if (item is MenuItem.Selector) {
            this.item = item
            (itemView.layoutParams).height = when(item.value) {
                null -> R.dimen.ktv_sheet_list_one_line_height
                else -> R.dimen.ktv_sheet_list_two_line_height
            }.let { itemView.context.getDimenPixelSize(it) }

            // The selected state is mirrored on both the row and the title, so state-based
            // drawables and colors follow the checked flag.
            itemView.isSelected = item.checked
            binding.iconImage.apply {
                val iconDrawable = item.icon?.let { ContextCompat.getDrawable(KakaoTVSDK.applicationContext, it) }
                // The icon is hidden when the item has no icon id or the drawable can't be
                // resolved.
                setVisible(iconDrawable != null)
                this.setImageDrawable(item.icon?.let { ContextCompat.getDrawable(KakaoTVSDK.applicationContext, it) })
            }
            binding.checkImage.apply {
                this.visibility = if (item.visibleCheck) View.VISIBLE else View.GONE
                // Resource 0 clears the image when the item is unchecked, so a recycled row shows
                // no leftover check mark.
                this.setImageResource(
                    if (item.checked) com.kakao.tv.player.R.drawable.player_control_check_sel else 0
                )
            }

            binding.titleText.apply {
                text = item.title
                isSelected = item.checked
            }

            binding.subtitleText.apply {
                // With a null value the subtitle is hidden, matching the one-line height chosen
                // above.
                val hasSubtitle = item.value != null
                setVisible(hasSubtitle)
                text = item.value
            }
        }
    }
}
