/*
 * Overlay controls for a full-screen reward video. createViews inflates the reward layout. On
 * bind, the close and CTA actions are wired and the reward settings are read from the ads request
 * extras. The grant position is stored in seekPosition and drives the close button's countdown and
 * progress. Reward status from RewardStatusListener is kept, so close and CTA clicks can choose
 * among showing a leave-confirmation dialog, replaying and dispatching CLOSED. The dialog exists
 * only when leaving is prevented and the context is an Activity. hideCompanion drops it.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenVideoControls
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenVideoTimeBar
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.RewardVideoCloseButton
import com.naver.gfpsdk.mediation.nda.R
import kotlin.math.ceil

internal class RewardVideoAdViewGroup(context: Context) : FullScreenVideoControls(context), RewardStatusListener {

    private lateinit var closeButton: RewardVideoCloseButton
    var dialog: RewardVideoLeaveDialog? = null
    private var rewardStatus: RewardStatus? = null
    var closeButtonEnabled = true

    /**
     * Fills the inherited control fields and the lateinit closeButton, so it must run before
     * onBindAd or any other method touches closeButton.
     */
    override fun createViews() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.gfp__ad__reward_video_overlay, this)

        muteControlButton =
            findViewById(R.id.gfp__ad__reward_video_mute_control_button)
        closeButton =
            findViewById<RewardVideoCloseButton>(R.id.gfp__ad__reward_video_close_button)
        timeBar = findViewById<FullScreenVideoTimeBar>(R.id.gfp__ad__reward_video_time_bar)
        ctaButton = findViewById(R.id.gfp__ad__reward_video_cta_button)
        adChoice = findViewById(R.id.gfp__ad__reward_video_privacy_icon)
        companionImageView = findViewById(R.id.gfp__ad__reward_video_dimmed_layer)
    }

    override fun onBindAd(trackingProvider: ResolvedAd, adsRequest: VideoAdsRequest) {
        val extra = adsRequest.extra
        closeButton.setOnCtaClickListener {
            onCtaClick()
        }
        closeButton.setOnCloseClickListener {
            onCloseButtonClick()
        }

        // Without extras, the grant position is 0, the close button is enabled and leaving is
        // allowed.
        seekPosition = extra?.getLong("reward_grant") ?: 0L
        closeButtonEnabled = extra?.getBoolean("show_close_button") ?: true
        val preventLeave = extra?.getBoolean("prevent_leave") ?: false

        val duration = getFirstLinearDuration(trackingProvider) ?: 0L
        // The countdown uses the grant position only when it lies strictly between 0 and the
        // duration; otherwise it uses the whole duration. For example, with a 30000 ms duration, a
        // grant of 15000 gives 15000, and a grant of 0 or 40000 gives 30000.
        val min = if (seekPosition in 1L until duration) seekPosition else duration
        // Milliseconds are rounded up to whole seconds, so 15001 ms becomes 16.
        closeButton.setCloseButtonState(closeButtonEnabled, ceil(min / 1000.0).toLong())

        if (preventLeave) {
            // The dialog needs an Activity. With any other context no dialog is made, and clicks
            // take their non-dialog paths.
            val activity = context as? Activity
            if (activity != null) {
                val leaveDialog = RewardVideoLeaveDialog(activity)
                leaveDialog.setOnConfirmClickListener {
                    leaveDialog.dismiss()
                    // Confirming dismisses the dialog first and then leaves the ad by dispatching
                    // CLOSED.
                    dispatchEvent(AdEvents.CLOSED)
                }
                dialog = leaveDialog
            } else {
                Logger.w("RewardVideoAdViewGroup", "Could not create dialog due to empty activity")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Margins are re-read from resources after the base class handles the change, so
        // dimensions that vary by configuration take their new values. Any exception, such as
        // layout params that are not MarginLayoutParams, is swallowed.
        runCatching {
            val ctaLayoutParam = ctaButton.layoutParams as ViewGroup.MarginLayoutParams
            ctaLayoutParam.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_cta_button_left_margin),
                ctaLayoutParam.topMargin,
                ctaLayoutParam.rightMargin,
                ctaLayoutParam.bottomMargin
            )

            val muteLayoutParam = muteControlButton.layoutParams as ViewGroup.MarginLayoutParams
            muteLayoutParam.setMargins(
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_button_horizontal_margin),
                muteLayoutParam.topMargin,
                muteLayoutParam.rightMargin,
                muteLayoutParam.bottomMargin
            )

            val flag = closeButton.layoutParams as ViewGroup.MarginLayoutParams
            val rightMargin =
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_button_horizontal_margin)

            // Only the close button's right margin is replaced; its other margins are kept.
            flag.setMargins(flag.leftMargin, flag.topMargin, rightMargin, flag.bottomMargin)
        }.onSuccess {
            // Layout is requested only when all three margin updates succeed.
            requestLayout()
        }
    }

    private fun onCloseButtonClick() {
        val dialog = dialog
        // The dialog is shown only when it exists and the reward has not failed. Otherwise a
        // replay event is sent if a companion should be shown, and CLOSED is dispatched if not.
        if (rewardStatus != RewardStatus.FAIL && dialog != null) {
            dialog.show()
        } else {
            if (shouldShowCompanion()) {
                dispatchPlaybackEvent(PlaybackEvents.REPLAY)
            } else {
                dispatchEvent(AdEvents.CLOSED)
            }
        }
    }

    override fun hideCompanion() {
        closeButton.visibility = GONE
        // Clearing the dialog makes any later close or CTA click skip the confirmation.
        dialog = null
    }

    override fun onRewardStatus(rewardStatus: RewardStatus, hasRewardCallback: Boolean) {
        this.rewardStatus = rewardStatus
        // Keeps the status for the click handlers and also passes closeButtonEnabled from bind to
        // the button.
        closeButton.updateRewardStatus(rewardStatus, hasRewardCallback, closeButtonEnabled)
    }

    override fun updateProgress(currentTimeMillis: Long, durationTimeMillis: Long) {
        // Forwards playback progress together with the grant position read at bind.
        closeButton.updateProgress(currentTimeMillis, durationTimeMillis, seekPosition)
    }

    private fun onCtaClick() {
        val dialog = dialog
        // The same dialog rule as the close click, but with no replay branch.
        if (rewardStatus != RewardStatus.FAIL && dialog != null) {
            dialog.show()
        } else {
            dispatchEvent(AdEvents.CLOSED)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The spoken description joins the reward-ad text with the close button's current
        // countdown text.
        info?.contentDescription =
            "${resources.getString(R.string.gfp__ad__reward_video_reward_ad_desc)} ${closeButton.getCountdownText()}"
    }
}
