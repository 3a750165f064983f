/*
 * Handles choices in the player settings layout by calling the matching player-view action and
 * then hiding the additional container, passing it isPresenterReady(). Each handler ends with that
 * hide after its own action, which closes the menu once the choice is made.
 */
package com.kakao.tv.player.view

import android.content.Context
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.widget.PlayerSettingLayout
import unnamed.StringResources

class PlayerSettingsListener(
    private val context: Context,
    private val playerView: KakaoTVPlayerView
) : PlayerSettingLayout.OnPlayerSettingLayoutListener {

    override fun onCopyUrlClick() {
        playerView.run {
            copyLinkToClipboard()
            // The toast appears right after the copy, before the container is hidden.
            showToast(this@PlayerSettingsListener.context.getString(StringResources.kakaotv_share_url_complete))
            hideAdditionalContainer(isPresenterReady())
        }
    }

    override fun onShareKakaoTalkClick() {
        playerView.run {
            shareToKakaoTalk()
            hideAdditionalContainer(isPresenterReady())
        }
    }

    override fun onShareMoreClick() {
        playerView.run {
            shareMore()
            hideAdditionalContainer(isPresenterReady())
        }
    }

    override fun onReportClick() {
        playerView.run {
            openReportLink()
            hideAdditionalContainer(isPresenterReady())
        }
    }

    override fun onClose() {
        playerView.run {
            // Closing is the only handler that notifies control listeners and may hide the
            // controller before the container goes away.
            controlListeners.forEach {
                it.onMenuClosed()
            }
            hideControllerIfNeeded()
            hideAdditionalContainer(isPresenterReady())
        }
    }

    override fun onQualitySelected(quality: VideoQuality) {
        playerView.run {
            selectVideoQuality(quality)
            hideAdditionalContainer(isPresenterReady())
        }
    }
}
