/*
 * When invoked, calls retryWithoutPassword with the presenter, then closes the lazily created
 * listener's socket with normal closure and clears it.
 */
package com.kakao.tv.player.view

/**
 * 웹소켓 닫힘을 처리하는 클래스입니다.
 * <p>
 * {@link KakaoTVSocketListener}
 */

internal class SocketCloseAction(private val presenter: KakaoTVPlayerPresenter) : () -> Unit {
    override fun invoke() {
        KakaoTVPlayerPresenter.Companion.retryWithoutPassword(presenter)
        with(presenter.socketListenerLazy.value) {
            webSocket?.close(closeCode, null)
            webSocket = null
        }
    }
}
