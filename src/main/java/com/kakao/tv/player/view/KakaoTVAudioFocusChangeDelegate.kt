package com.kakao.tv.player.view

/**
 * Told of each audio focus change (an AudioManager.AUDIOFOCUS_* value) of the presenter that
 * holds it.
 */
fun interface KakaoTVAudioFocusChangeDelegate {
    fun onAudioFocusChanged(focusChange: Int)
}
