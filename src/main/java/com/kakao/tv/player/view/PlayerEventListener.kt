/*
 * Translates controller-layout events into calls on the player view, its presenter and its view
 * model. Most handlers first notify every entry in the view's controlListeners, then act on the
 * presenter or view, and finally report to the nullable playerListener. Settings and plus-friend
 * taps build fresh layouts and pass them to showCompletionView. Mute, seek and playback toggles
 * reach the presenter, and link and ad-banner clicks start tracking before a link is opened. The
 * class keeps no state beyond the context and view it was given.
 */
package com.kakao.tv.player.view

import android.content.Context
import android.view.View
import kotlinx.coroutines.launch
import unnamed.ControllerLayout
import unnamed.Logger
import com.kakao.tv.player.widget.PlayerSettingLayout
import unnamed.PlusFriendAddListener
import unnamed.PlusFriendLayout
import unnamed.Scopes
import unnamed.StringResources
import unnamed.ViewUtils
import unnamed.trackLinkClick

class PlayerEventListener(
    private val context: Context,
    private val playerView: KakaoTVPlayerView
) : ControllerLayout.Listener {

    override fun isPlaying(): Boolean {
        return playerView.playerPresenter.isPlaying()
    }

    override fun onSettingClick() {
        this.playerView.run {
            controlListeners.forEach {
                it.onSettingsOpened()
            }
            // Listeners are notified before this check, so they hear about the click even when
            // settings are already showing and no new layout is built.
            if (this.playerListener?.isSettingsShowing() == true) {
                return
            }
            showCompletionView(
                PlayerSettingLayout(this.context).apply {
                    setPlayerViewModel(this@run.viewModel)
                    setOnPlayerSettingLayoutListener(helperListener)
                }
            )
        }
    }

    override fun onPlusFriendClick() {
        playerView.run {
            showCompletionView(
                PlusFriendLayout(this.context).apply {
                    setViewModel(this@run.viewModel.channelViewModel)
                    setPlusFriendAddListener(PlusFriendAddListener(playerView))
                }
            )
        }
    }

    override fun onMiniControllerSuppressed(suppressed: Boolean) {
        playerView.run {
            // The flag is stored before either branch, so it reflects the latest request even when
            // hiding or restoring changes nothing on screen.
            this.suppressMiniController = suppressed

            if (suppressed) {
                // The mini controller is hidden only when it is currently visible and the view is
                // not in feed mode; suppress listeners are told in every case.
                if (miniController?.visibility == View.VISIBLE && !feed) {
                    miniController?.let { ViewUtils.hide(it) }
                }
                playerPresenter.suppressListeners.forEach {
                    it.onSuppress()
                }
            } else {
                showMiniPlayerButton()
                playerPresenter.suppressListeners.forEach {
                    it.onRestore()
                }
            }
        }
    }

    override fun onMuteChanged(muted: Boolean) {
        playerView.run {
            controlListeners.forEach {
                it.onVisibilityChanged(muted)
            }
            // Only unmuting resumes the live updater (when live and enabled) and the ad timer
            // (when an ad is active); muting leaves both as they are.
            if (!muted) {
                playerPresenter.run {
                    if (mediaType.isLive) {
                        val helper = this.liveHelper()
                        if (helper.isEnabled) {
                            helper.updater.resume()
                        }
                    }
                    if (isAdActive) {
                        this.adHelper().run {
                            timer.resume()
                        }
                    }
                }
            }

            // setMuted runs last in both branches, after any resumes.
            this.setMuted(muted)
        }
    }

    override fun onTap() {
        playerView.playerListener?.onTap()
    }

    override fun onAspectRatioChange(expanded: Boolean) {
        playerView.run {
            controlListeners.forEach {
                it.onAspectRatioChanged()
            }
            // 4: zoom to fill, 0: fit to original aspect ratio
            viewModel.resizeMode.value = if (expanded) 4 else 0
            // The toast text is chosen by the same flag, so the message matches the resize mode
            // just set.
            showToast(
                this@PlayerEventListener.context.getString(
                    if (expanded) {
                        StringResources.kakaotv_toast_expanded_aspect_ratio
                    } else {
                        StringResources.kakaotv_toast_origin_aspect_ratio
                    }
                )
            )
        }
    }

    override fun onPlayerTouch() {
        playerView.run {
            controlListeners.forEach {
                it.onPlayerTouch()
            }
        }
    }

    override fun pause() {
        playerView.run {
            controlListeners.forEach {
                it.onPlaybackToggled()
            }
            playerPresenter.pause()
            playerListener?.onPause()
        }
    }

    override fun start() {
        playerView.run {
            controlListeners.forEach {
                it.onPlaybackToggled()
            }
            playerPresenter.play()
            playerListener?.onResume()
        }
    }

    override fun seekTo(millis: Long) {
        playerView.run {
            controlListeners.forEach {
                // Listeners get whole seconds from integer division, for example 90_500 ms becomes
                // 90, while the presenter receives the exact milliseconds.
                it.onSeekTo((millis / 1_000).toInt())
            }
            playerPresenter.seekTo(millis, true)
        }
    }

    override fun onExtraAction() {
    }

    override fun onClose() {
        playerView.notifyClose()
    }

    override fun getInfoText(): String? {
        // Returns null when the presenter has no current video info.
        return playerView.playerPresenter.currentVideoInfo()?.infoText
    }

    override fun onLinkClick() {
        playerView.run {
            // linkData.value is read again for the title, the tracking URL and the link; the title
            // falls back to an empty string when the data or its title is null.
            val linkData = viewModel.channelViewModel.linkData
            val data = linkData.value
            controlListeners.forEach {
                it.onTitleChanged(data?.title.orEmpty())
            }
            val trackingUrl = linkData.value?.trackingUrl
            // Tracking runs in a new coroutine scope, so the link is forwarded without waiting for
            // it; a null tracking URL is passed on as is.
            Scopes.newScope().launch {
                trackLinkClick(trackingUrl)
            }
            // The player listener is told of a selection only when a link is present.
            linkData.value?.link?.let { link ->
                playerListener?.onLinkSelected(link)
            }
        }
    }

    override fun onSubLinkClick() {
        playerView.run {
            // Same flow as onLinkClick, but it reads the sub-link data.
            val linkData = viewModel.channelViewModel.subLinkData
            val data = linkData.value
            controlListeners.forEach {
                it.onTitleChanged(data?.title.orEmpty())
            }
            val trackingUrl = linkData.value?.trackingUrl
            Scopes.newScope().launch {
                trackLinkClick(trackingUrl)
            }
            linkData.value?.link?.let { link ->
                playerListener?.onLinkSelected(link)
            }
        }
    }

    override fun onStopRequest() {
        playerView.run {
            controlListeners.forEach {
                it.onPauseRequested()
            }
            playerListener?.onStop()
        }
    }

    override fun onStopButtonClick() {
        playerView.run {
            controlListeners.forEach {
                it.onStopRequested()
            }
        }
    }

    override fun onMidTextClick() {
        playerView.run {
            // The banner's click tracking URLs are logged one by one and then handed to the
            // presenter's tracking together; they are null when no ad banner is set.
            val trackingUrls = playerPresenter.adBanner?.clickTrackingUrls
            trackingUrls?.forEach { url ->
                Logger.debug("tracking: mid text click url=$url")
            }
            playerPresenter.tracking("click midtext", trackingUrls)

            controlListeners.forEach {
                it.onMidTextClick()
            }
            // The landing URL is read from the banner after the listeners run, and it is null when
            // no banner is set.
            openLink(playerPresenter.adBanner?.landingUrl)
        }
    }

    override fun onRemindClick() {
        playerView.run {
            val trackingUrls = playerPresenter.adBanner?.clickTrackingUrls
            trackingUrls?.forEach { url ->
                Logger.debug("tracking: remind click url=$url")
            }
            // Same sequence as onMidTextClick, differing only in the log text, the tracking label
            // and the listener callback.
            playerPresenter.tracking("click remind", trackingUrls)

            controlListeners.forEach {
                it.onRemindClick()
            }
            openLink(playerPresenter.adBanner?.landingUrl)
        }
    }

    override fun onPurchaseClick(value: Boolean) {
        playerView.run {
            controlListeners.forEach { _ ->
                isFullScreen
            }
            // Matches the completion layout's purchase handler: the purchase view opens only when
            // a group id exists, and dismissal is reported regardless.
            purchaseViewModel.purchaseInfo.value?.groupId?.let { purchaseGroupId ->
                showPurchaseView(purchaseGroupId)
            }
            playerListener?.onCompletionDismissed()
        }
    }

    override fun onPlayerShown() {
        playerView.run {
            controlListeners.forEach {
                it.onPlayerShown()
            }
        }
    }
}
