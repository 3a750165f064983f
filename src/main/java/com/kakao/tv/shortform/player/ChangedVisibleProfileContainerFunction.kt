/*
 * Passes a Boolean to setProfileVisible; the receiver must be a ShortFormPlayerViewHolder, or the
 * cast throws.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.paging.LifecycleViewOwnerHolder

internal class ChangedVisibleProfileContainerFunction(
        private val receiver: LifecycleViewOwnerHolder
) : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean) {
        (receiver as ShortFormPlayerViewHolder).setProfileVisible(p1)
    }
}
