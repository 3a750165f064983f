/*
 * Sets the like button's selected state from a Boolean; the receiver must be a
 * ShortFormPlayerViewHolder, or the cast throws.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.paging.LifecycleViewOwnerHolder

internal class ChangedLikeSelectedFunction(
        private val receiver: LifecycleViewOwnerHolder
) : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean) {
        (receiver as ShortFormPlayerViewHolder).likeButton.isSelected = p1
    }
}
