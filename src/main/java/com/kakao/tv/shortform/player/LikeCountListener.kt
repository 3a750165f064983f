/*
 * Pushes each like count to the holder's like title text view through the setShortNumber binding
 * extension.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.binding.setShortNumber

internal class LikeCountListener(private val holder: ShortFormPlayerViewHolder) :
    (Long) -> Unit {
    override fun invoke(likeCount: Long) {
        val likeCountTextView = holder.binding.optionBinding.viewOptionLikeTitle

        likeCountTextView.setShortNumber(likeCount)
    }
}
