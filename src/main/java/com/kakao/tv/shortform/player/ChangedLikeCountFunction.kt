/*
 * Writes a Long into the like title through setShortNumber; a receiver that is not a
 * ShortFormPlayerViewHolder makes the cast throw.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.binding.setShortNumber
import com.kakao.tv.shortform.paging.LifecycleViewOwnerHolder

internal class ChangedLikeCountFunction(
        private val receiver: LifecycleViewOwnerHolder
) : Function1<Long, Unit>
{
    override fun invoke(p1: Long) {
        (receiver as ShortFormPlayerViewHolder).binding.optionsLayout.viewOptionLikeTitle.setShortNumber(p1)
    }
}
