/*
 * Turns player UI events into PCT tracking events: each listener override picks an action name and
 * up to two value strings, then hands them to the shared track function. track sends nothing until
 * trackingId has been set to a non-empty string, so events raised before that are dropped, not
 * queued. Values come from PctConst where a constant exists and from inline literals otherwise.
 */
package com.kakao.tv.player.common.delegate

import com.kakao.tv.player.common.constants.PctConst.Click
import com.kakao.tv.player.common.constants.PctConst.Value
import com.kakao.tv.player.view.click.ClickEventTracker.ShareType
import com.kakao.tv.player.view.click.SimpleClickEventTracker
import com.kakao.tv.tool.util.L

/**
 * Sends a PCT tracking event for each player UI action, once a tracking id is set.
 */
class PctTrackingDelegate : SimpleClickEventTracker() {
    var trackingId: String? = null
        set(value) {
            field = value
        }

    override fun onShare(type: ShareType?) {
        // A null or unlisted share type still sends the share action, with value1 left null.
        track(this, "share" ,when (type) {
            ShareType.TALK -> Value.SHARE_TALK
            ShareType.URL_COPY -> Value.SHARE_URL_COPY
            ShareType.MORE -> Value.SHARE_MORE
            else -> null
        })
    }

    override fun onProfileClick(value: String?) {
        track(this, "profile" ,value)
    }

    override fun onPlayerClose() {
        track(this, "player_close")
    }

    override fun onMuteChanged(value: Boolean) {
        track(this, "mute" , if (value) Value.MUTE_ON else Value.MUTE_OFF)
    }

    override fun onSettingClick() {
        track(this, Click.SETTING)
    }

    override fun onPlayPauseClick() {
        track(this, Click.PLAY_PAUSE)
    }

    override fun onProgressDefPositionClick() {
        track(this, Click.PROGRESS_DEF_POSITION)
    }

    override fun onNonlinearImageLinkClick() {
        track(this, "nonlinear_image" , "link")
    }

    override fun onReplayClick() {
        track(this, "replay")
    }

    override fun onRelatedPlayerButtonClick() {
        track(this, "related_player" , "button")
    }

    override fun onReportClick() {
        track(this, "report")
    }

    override fun onOriginalTvodRefreshClick() {
        track(this, "original_tvod" , "refresh")
    }

    override fun onNonlinearTextLinkClick() {
        track(this, "nonlinear_text" , "link")
    }

    override fun on10sSeeking(value: Boolean) {
        // The flag picks the direction, so a forward ten-second seek sends value1 forward.
        track(this, "10s_seeking", if (value) Value.FORWARD else Value.BACKWARD)
    }

    override fun onRelatedPlayerClick(value: String?, linkId: String) {
        // The link id goes in value2, after the caller's value in value1.
        track(this, "related_player" ,value,linkId)
    }

    override fun onAlertCustomClick() {
        track(this, "alert_custom")
    }

    override fun onLiveAppOpen() {
        track(this, "liveapp", "open")
    }

    override fun onLiveAppOk() {
        track(this, "liveapp", "ok")
    }

    override fun onQuitLayerClick() {
        track(this, Click.QUIT_LAYER)
    }

    override fun onNonlinearTextCloseClick() {
        track(this, "nonlinear_text" ,"close")
    }

    override fun onOriginalTvodPurchase(value: Boolean) {
        // Unlike the other events, this fills both values: purchase in value1, and finished or
        // playing in value2, chosen by the flag.
        track(this, "original_tvod", "purchase", if (value) "finished" else "playing")
    }

    override fun onMiniPlayerClick() {
        track(this, Click.MINI_PLAYER)
    }

    override fun onPlayClick() {
        track(this, "play")
    }

    override fun onScreenRatioClick() {
        track(this, "screenratio")
    }

    override fun onNonlinearTextInfoClick() {
        track(this, "nonlinear_text" ,"info")
    }

    override fun onActionButtonClick(value: String) {
        track(this, "action_button" ,value)
    }

    override fun onProgress(value: Int) {
        // The position is sent as its decimal string, so 42 becomes "42".
        track(this, Click.PROGRESS ,value.toString())
    }

    override fun onNonlinearImageCloseClick() {
        track(this, "nonlinear_image" , "close")
    }

    /**
     * Kept static and overloaded so that callers, Java included, can omit trailing values, which
     * default to null.
     */
    companion object {
        /**
         * @param action 행동의 종류를 설명
         * @param value1 해당 행동이 일어난 UI의 특징을 나타냄
         * @param value2 해당 행동이 발생한 요소 특징을 설명
         */
        @JvmStatic
        @JvmOverloads
        internal fun track(
            delegate: PctTrackingDelegate,
            action: String,
            value1: String? = null,
            value2: String? = null) {
            // A null or empty trackingId ends the call silently, and nothing is logged or sent.
            delegate.trackingId?.let {
                if (it.isNotEmpty()) {
                    L.d("[PCT]: action=$action, value1=$value1, value2=$value2")
                    // The event carries the tracking id first, then the action and both values;
                    // its last two arguments are always null here.
                    Tracker.sendEvent(TrackingEvent.PCT(it, action, value1, value2, null, null))
                }
            }
        }
    }
}
