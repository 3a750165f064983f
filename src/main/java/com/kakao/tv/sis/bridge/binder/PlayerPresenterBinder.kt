/*
 * Takes a presenter from one player view at construction. On bind, it enables the presenter's
 * extension ad breaks, moves its state to the target view and notifies the service through a
 * weakly held listener.
 */
package com.kakao.tv.sis.bridge.binder

import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.bridge.viewer.floating.SisService
import com.kakao.tv.sis.listener.OnPlayerBoundListener
import java.lang.ref.WeakReference

class PlayerPresenterBinder(
    view: KakaoTVPlayerView,
    service: SisService,
) : WeakPlayerBinder<KakaoTVPlayerView>(view) {

    val presenter: KakaoTVPlayerPresenter = view.replacePresenter()
    val listenerRef: WeakReference<OnPlayerBoundListener> = WeakReference(service)

    override fun bind(view: KakaoTVPlayerView?) {
        with(presenter) {
            // The ad breaks start as on entering a player view ("enterPlayerView").
            adManager?.enableExtensionAdBreak()
        }

        // A null target skips the transfer, but the listener is still notified.
        view?.transferPresenterState(presenter)
        listenerRef.get()?.onPlayerBound()
    }
}
