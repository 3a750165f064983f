package com.kakao.tv.player.listener

/**
 * 플레이어 컨트롤 이벤트를 전달받기 위한 리스너입니다.
 * KakaoTVPlayerView reports these; each does nothing unless a listener overrides it.
 */
interface PlayerListener {
    /** A downward fling on the player. */
    fun onFlingDown() {}

    /** A tap on the mini player while it shows no mini controller. */
    fun onMiniPlayerClicked() {}

    fun onCoverShown() {}

    /** The link button of the player, with the video's link. */
    fun onLinkClicked(url: String) {}

    /** A close button of the player, its cover or one of its alerts. */
    fun onClose() {}
}
