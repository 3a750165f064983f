/*
 * Pairs a mute flag with its source; both ad variants default the flag to true.
 */
package com.kakao.tv.shortform.player

sealed class MuteState {
    data class VideoAd(val value: Boolean = true) : MuteState()
    data class ImageAd(val value: Boolean = true) : MuteState()
    data class Player(val value: Boolean) : MuteState()
}
