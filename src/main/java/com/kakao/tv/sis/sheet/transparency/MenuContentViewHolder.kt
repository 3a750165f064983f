/*
 * Renders one MenuItem.Content row with icon, title and value, and passes taps on the whole row to
 * onClickItem with the item last bound. The click listener is set once, at creation. It reads
 * content only when a tap happens, so a tap before the first bind passes nothing on.
 */
package com.kakao.tv.sis.sheet.transparency

import androidx.core.content.ContextCompat
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.sis.databinding.KtvSisViewholderSettingItemBinding
import com.kakao.tv.sis.sheet.adapter.SheetViewHolder
import com.kakao.tv.sis.sheet.data.MenuItem
import com.kakao.tv.tool.util.L

internal class MenuContentViewHolder(
    private val binding: KtvSisViewholderSettingItemBinding,
    private val onClickItem: (MenuItem) -> Unit,
) :
    SheetViewHolder(binding.root) {
    /**
     * Any exception while setting the listener goes to L.error instead of failing construction.
     */
    init {
        try {
            binding.root.setOnClickListener {
                content?.let {
                    onClickItem.invoke(it)
                }
            }
        } catch (e: Exception) {
            L.error(e, null)
        }
    }

    private var content: MenuItem.Content? = null

    override fun bind(item: MenuItem) {
        // Items that are not Content are ignored, so the previous content and views stay in place.
        if (item !is MenuItem.Content) return
        content = item

        // A null icon yields a null drawable, which clears the icon.
        val drawable =
            item.icon?.let { ContextCompat.getDrawable(KakaoTVSDK.applicationContext, it) }
        binding.iconImage.setImageDrawable(drawable)
        binding.titleText.text = item.title
        binding.valueText.text = item.value
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
