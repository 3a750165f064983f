/*
 * Passes a like toggle's changed flag straight to the view holder's onClickLike.
 */
package com.kakao.tv.shortform.player

internal class LikeClickHandler(private val receiver: ShortFormPlayerViewHolder) : (Boolean) -> Unit {

    override fun invoke(changed: Boolean) = receiver.onClickLike(changed)
}
