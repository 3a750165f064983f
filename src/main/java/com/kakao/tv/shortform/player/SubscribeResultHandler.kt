/*
 * On a true subscribe result, it clears every compound drawable and its padding from the profile
 * name view and posts a subscribe toast; a false result does nothing.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent

internal class SubscribeResultHandler(
    private val holder: ShortFormPlayerViewHolder
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (!it) return

        holder.getProfileNameView().apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            compoundDrawablePadding = 0
        }

        EventBus.post(ViewEvent.Toast.ResourceId(R.string.ktv_short_subscribe_toast_message))
    }
}
