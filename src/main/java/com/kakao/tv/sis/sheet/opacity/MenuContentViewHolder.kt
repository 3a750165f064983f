/*
 * Binds a Content menu item to a sheet row: icon, title and optional value text.
 */
package com.kakao.tv.sis.sheet.opacity

import android.view.View
import androidx.core.content.ContextCompat
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.sis.databinding.KtvSisViewholderBottomSheetItemBinding
import com.kakao.tv.sis.sheet.adapter.SheetViewHolder
import com.kakao.tv.sis.sheet.data.MenuItem

/**
 * # MenuListAdapter Item : MenuContentViewHolder
 */
internal class MenuContentViewHolder(
    val binding: KtvSisViewholderBottomSheetItemBinding,
    val onClickItem: (MenuItem) -> Unit,
) : SheetViewHolder(binding.root) {

    companion object {
        /**
         * Must differ from the adapter's selector view type, 1, so rows are inflated with the
         * right layout.
         */
        const val contentViewType = 0
    }

    init {
        // Set once, but it reads content at click time, so a recycled holder reports its current
        // item; before the first bind, a click does nothing.
        itemView.setOnClickListener { onClickItem.invoke(content ?: return@setOnClickListener) }
    }

    var content: MenuItem.Content? = null
    override fun bind(item: MenuItem) {
        // Any non-Content item is ignored and the row keeps its previous views and content.
        if (item is MenuItem.Content) {
            content = item
            item.also {
                binding.iconImage.setImageDrawable(
                    it.icon?.let { id -> ContextCompat.getDrawable(KakaoTVSDK.applicationContext, id) }
                )
                binding.titleText.text = item.title
                binding.subtitleText.text = it.value
                // The check image is shown only when the item has a value; with a null value it is
                // GONE.
                binding.checkImage.visibility = if (it.value != null) View.VISIBLE else View.GONE
            }
        }
    }
}
