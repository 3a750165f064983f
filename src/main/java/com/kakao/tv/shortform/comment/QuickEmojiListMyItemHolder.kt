/*
 * Holds one quick-emoji row. bind puts the emoji string in countText and makes a tap on it report
 * that same string to the owner, with debouncing.
 */
package com.kakao.tv.shortform.comment

import com.kakao.tv.shortform.databinding.KtvShortItemCommentQuickEmojiBinding
import com.kakao.tv.shortform.extension.setClickWithDebounce

internal class QuickEmojiListMyItemHolder(
        private val owner: QuickEmojiAdapter.Owner,
        val binding: KtvShortItemCommentQuickEmojiBinding
) : BindViewHolder<KtvShortItemCommentQuickEmojiBinding>(binding.root) {
    fun bind(item: String) {
        binding.apply {
            countText.text = item
            // The listener is replaced on every bind, so a recycled holder reports its current
            // emoji and not the one it showed before.
            countText.setClickWithDebounce { owner.onEmojiSelected(item) }
        }
    }
}
