package com.kakao.tv.sis

import com.kakao.tv.player.model.enums.KakaoTVEnums

/**
 * How the floating player goes back into the caller's player view (SisBridge.restorePlayerView):
 * only for the same video or always, and whether it keeps playing when the caller's video was
 * playing or paused.
 */
data class ReturnPolicy(
    val returnOnSameVideo: Boolean,
    val forceReturn: Boolean,
    val playWhenPlaying: Boolean,
    val playWhenPaused: Boolean,
    val screenMode: KakaoTVEnums.ScreenMode = KakaoTVEnums.ScreenMode.NORMAL
)
