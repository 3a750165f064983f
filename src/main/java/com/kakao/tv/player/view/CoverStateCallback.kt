/*
 * Function object that, when invoked, asks the given presenter to show its cover state.
 */
package com.kakao.tv.player.view

internal class CoverStateCallback(
    private val presenter: KakaoTVPlayerPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.showCoverState()
    }
}
