/*
 * Mirrors each reported like state onto the holder's like button selected flag.
 */
package com.kakao.tv.shortform.player

internal class LikeSelectedListener(private val holder: ShortFormPlayerViewHolder) :
    (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        holder.optionLikeButton.isSelected = isSelected
    }
}
