/*
 * Callback contract for player click events, with one method per control, from replay and purchase
 * to sharing, quality, subtitle and banner actions. Boolean parameters carry the state that goes
 * with each click, and nullable strings allow an unset value.
 */
package com.kakao.tv.player.view.click

interface ClickEventTracker {

    fun onClickVideoItem(type: String, linkId: String)

    fun onClickQuitLayer()

    fun onClickPopup()

    fun onClickCustomAlert(alertType: String?)

    fun onClickMobileDataAlert(isContinue: Boolean)

    fun onClickLiveAppAlert()

    fun onClickClose()

    fun onClickMore()

    fun onClickReport()

    fun onClickFullScreen(isFullScreen: Boolean)

    fun onClickReplay()

    fun onClickReplayFromPurchase()

    fun onClickPurchase(isAuth: Boolean)

    fun onClickRemindBanner()

    fun onClickRemindBannerClose()

    fun onClickAddPlusFriend()

    fun onClickPlusFriend()

    fun onClickCoverPlay()

    fun onClickPlayPause(isPlaying: Boolean)

    fun onClickActionButton(buttonType: String)

    fun onClickTapSeeking(isForward: Boolean)

    fun onClickZoomModeChange(isFit: Boolean)

    fun onClickMute(isVolume: Boolean)

    fun onClickSubtitleChange(language: String?)

    fun onClickQualityChange(quality: String?)

    fun onClickLiveHd()

    /**
     * The position is passed in whole seconds.
     */
    fun onClickProgress(progressSeconds: Int)

    fun onClickShare(target: ShareType)

    fun onClickShowRelatedVideo()

    fun onClickPlusFriendHome()

    fun onClickMidTextBannerInfo()

    fun onClickMidTextBannerLink()

    fun onClickMidTextBannerClose()

    /**
     * Share destination passed to onClickShare.
     */
    enum class ShareType {

        TALK,
        URL_COPY,
        MORE
    }
}
