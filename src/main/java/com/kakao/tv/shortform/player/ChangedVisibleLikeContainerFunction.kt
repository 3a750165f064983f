/*
 * Shows or hides the options layout's like container from a Boolean; a receiver that is not a
 * ShortFormPlayerViewHolder makes the cast throw.
 */
package com.kakao.tv.shortform.player

import androidx.core.view.isVisible
import com.kakao.tv.shortform.paging.LifecycleViewOwnerHolder

internal class ChangedVisibleLikeContainerFunction(
        private val receiver: LifecycleViewOwnerHolder
) : Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean) {
        (receiver as ShortFormPlayerViewHolder).binding.optionsLayout.viewOptionLikeContainer.isVisible = p1
    }
}
