/*
 * Lets the view holder's applyPlaybackPolicy be passed as a no-argument function.
 */
package com.kakao.tv.shortform.player

class PlaybackPolicyCallback(private val viewHolder: ShortFormPlayerViewHolder) : () -> Unit {
    override fun invoke() {
        viewHolder.applyPlaybackPolicy()
    }
}
