/*
 * Listener for the next-video countdown timer. Each tick updates the controller's remaining time
 * and percentage. On finish, it loads the queued next link as a VOD request unless the player
 * listener handles that link.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.common.Timer
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.utils.NetworkUtils

internal class NextVideoTimerListener(
    private val presenter: KakaoTVPlayerPresenter
) : Timer.Listener {
    override fun onFinish() {
        val nextLink = presenter.viewModel.controllerViewModel.nextVideo.value ?: return
        val context = presenter.context
        // The network error is shown, but the load below still proceeds.
        if (NetworkUtils.isError(context)) {
            presenter.showNetworkError()
        }
        if (presenter.playerListener?.shouldPlayLink(nextLink) == true) {
            return
        }
        val profile = Preference.getVideoProfile() ?: VideoProfile.AUTO
        val builder = VideoRequest.Builder().vod()
        val videoId = nextLink.videoId
        presenter.loadAndPlay(
            builder.linkId(videoId).profile(profile).build()
        )
    }

    override fun onTick(millisUntilFinished: Long, interval: Long) {
        presenter.viewModel.controllerViewModel.setNextProgress(millisUntilFinished)
        // Example: 3000 ms left with an interval of 1000 gives 300, which is clamped to 100.
        val percent = ((millisUntilFinished.toDouble() / interval) * 100).toInt()
        presenter.viewModel.controllerViewModel.setNextPercent(percent.coerceIn(0, 100))
    }
}
