/*
 * Passes the presenter obtained from viewRef to a player view through transferPresenterState
 * whenever bind is called.
 */
package com.kakao.tv.sis.bridge.binder

import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.KakaoTVPlayerView

/**
 * Presenter 에 KakaoTVPlayerView 를 붙인다.
 */
class FloatingPresenterBinder(target: KakaoTVPlayerPresenter) : WeakPlayerBinder<KakaoTVPlayerPresenter>(target) {

    override fun bind(view: KakaoTVPlayerView?) {
        // Returns without touching the view if viewRef yields null, and a null view also leaves
        // nothing to do.
        val presenter = viewRef.get() ?: return
        view?.transferPresenterState(presenter)
    }
}
