/*
 * Resumes loading only when there is no event listener or it is disabled. If raw media data
 * exists, it prepares the source. Otherwise a null or empty tid leads to retryWithoutPassword, and
 * any other tid reloads play data.
 */
package com.kakao.tv.player.view

internal class KakaoTVPlayerPresenterReadyNPlayCallback(
    private val presenter: KakaoTVPlayerPresenter
) : () -> Unit {
    override fun invoke() {
        val eventListener = presenter.eventListener
        if (eventListener == null || !eventListener.isEnabled) {
            val mediaRawData = presenter.getMediaRawData()
            if (mediaRawData != null) {
                presenter.prepareVideoSource()
            } else {
                val tid = presenter.katzSnapshot.tid
                if (tid.isNullOrEmpty()) {
                    presenter.retryWithoutPassword()
                } else {
                    presenter.loadPlayVideoData()
                }
            }
        }
    }
}
