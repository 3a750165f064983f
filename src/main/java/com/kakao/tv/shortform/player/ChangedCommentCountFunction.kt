/*
 * Forwards a Long to onChangedCommentCount; the receiver must be a ShortFormPlayerViewHolder, or
 * the cast throws.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.paging.LifecycleViewOwnerHolder

internal class ChangedCommentCountFunction(
        private val receiver: LifecycleViewOwnerHolder
) : Function1<Long, Unit>
{
    override fun invoke(p1: Long) {
        (receiver as ShortFormPlayerViewHolder).onChangedCommentCount(p1)
    }
}
