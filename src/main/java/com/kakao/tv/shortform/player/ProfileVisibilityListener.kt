/*
 * Stores the reported profile visibility in the holder's isProfileVisible flag.
 */
package com.kakao.tv.shortform.player

internal class ProfileVisibilityListener(private val holder: ShortFormPlayerViewHolder) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        holder.isProfileVisible = isVisible
    }
}
