package com.kakao.tv.player.listener

/**
 * 영상 재생 컨트롤러의 기본적인 이벤트들에 대해 동작을 구현한다.
 */
abstract class SimplePlayerControllerListener : PlayerControllerListener {
    /**
     * Empty defaults let subclasses override only the clicks they handle.
     */
    override fun onClickFullscreenBtn(isFullscreen: Boolean) { }
    override fun onClickCloseBtn() { }
    override fun onClickMiniReplayBtn() { }
}
