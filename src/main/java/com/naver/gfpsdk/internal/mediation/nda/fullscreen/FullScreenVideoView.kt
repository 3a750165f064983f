/*
 * Runs the overlay for a full-screen video ad. onBindAd reads skip settings from the request
 * extras and the ad's linear duration, decides whether a circular countdown view replaces the
 * close button, and sets seekPosition as the point the countdown runs to. On each tick,
 * updateProgress counts down to that point on whichever view is in use, then switches the close
 * button to its next state. The finished flag stops later ticks after that switch and drops the
 * close button's text from the accessibility description.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageButton
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.internal.mediation.nativead.CircularCountdownView
import com.naver.gfpsdk.mediation.nda.R
import kotlin.math.roundToInt
import unnamed.AdEvent
import unnamed.AdEvents
import unnamed.PlaybackEvents

/**
 * Represents the full screen video view.
 *
 * @param context Context
 */
@SuppressLint("ViewConstructor")
class FullScreenVideoView @JvmOverloads internal constructor(
    context: Context,
    val fullScreenAdOption: FullScreenAd.FullScreenAdOption? = null
) : FullScreenVideoControls(context) {

    lateinit var closeButton: InterstitialCloseButton
    private var finished: Boolean = false
    private var progressView: CircularCountdownView? = null

    override fun updateProgress(currentTimeMs: Long, totalTimeMs: Long) {
        if (finished) return

        // The countdown target is seekPosition only when it lies strictly between 0 and the total.
        // For example, seekPosition 5000 with a total of 30000 counts down to 5 s, while 0 or
        // 30000 counts down to the full 30 s.
        val visibleTotalTime = if (seekPosition in 1 until totalTimeMs) seekPosition else totalTimeMs
        val remainingTimeMs = (visibleTotalTime - currentTimeMs).coerceAtLeast(0)
        // Rounds to the nearest second, so 1400 ms left shows 1 and 1600 ms shows 2.
        val remainingTimeSec = (remainingTimeMs / 1_000f).roundToInt()

        progressView?.let {
            val progress = if (visibleTotalTime > 0) {
                (currentTimeMs / visibleTotalTime.toFloat()).coerceAtMost(1f)
            } else 0f
            it.animateCountAndProgress(remainingTimeSec, progress)
            // Rounding yields 0 once under 500 ms remain, so progress must also have reached 90%
            // of the target before the countdown fades and the close icon appears.
            if (remainingTimeSec <= 0 && progress >= 0.9f) {
                finished = true
                it.fadeOut()
                closeButton.visibility = View.VISIBLE
                closeButton.animateSwitchToIcon(shouldShowCompanion())
            }
            // Returning here leaves the close button's own countdown untouched while the circular
            // view is in use.
            return
        }

        // Without the circular view, the switch waits for the raw remaining milliseconds to reach
        // 0, not the rounded seconds.
        if (remainingTimeMs <= 0) {
            finished = true
            closeButton.animateSwitchToButton(shouldShowCompanion())
        } else {
            closeButton.setRemainingSeconds(remainingTimeSec)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(accessibilityNodeInfo: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo)
        // The close button's text is added only while it is the visible countdown. Once the
        // circular view shows or the countdown has finished, only the ad description and a
        // trailing space remain.
        val adText = StringBuilder()
            .append(resources.getString(R.string.gfp__ad__interstitial_ad_desc))
            .append(" ")
            .append(
                if (progressView?.run { visibility == View.VISIBLE } == true || finished) "" else closeButton.getAccessibleText()
            )
        accessibilityNodeInfo?.contentDescription = adText.toString()
    }

    override fun createViews() {
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__interstitial_overlay, this)
        muteControlButton = findViewById<ImageButton>(R.id.gfp__ad__interstitial_mute_control_button)
        closeButton = findViewById<InterstitialCloseButton>(R.id.gfp__ad__interstitial_close_button)
        timeBar = findViewById<FullScreenVideoTimeBar>(R.id.gfp__ad__interstitial_time_bar)
        ctaButton = findViewById<FrameLayout>(R.id.gfp__ad__interstitial_cta_button)
        adChoice = findViewById<GfpAdChoicesView>(R.id.gfp__ad__interstitial_privacy_icon)
    }

    override fun hideCompanion() {
        closeButton.visibility = View.GONE
        // Also hides the overlay's descendants from accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    override fun setupCtaClick() {
        super.setupCtaClick()
        closeButton.setCloseIconClickListener(this::onCloseClick)
        closeButton.setSkipClickListener(this::onAdClick)
    }

    private fun onAdClick(view: View) {
        dispatchEvent(AdEvents.CLICK)
    }

    private fun onCloseClick(view: View) {
        runDisappearComponentsAnimation(PlaybackEvents.COMPLETE)
    }

    @SuppressLint("RtlHardcoded")
    fun addProgressView() {
        // The countdown is placed top-right in the close button's parent. If that parent is not a
        // FrameLayout, the view is created but never attached.
        closeButton.visibility = View.GONE
        val parent = closeButton.parent as? FrameLayout
        progressView = CircularCountdownView(context).apply {
            val margin =
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_icon_margin)
            val horizontalMargin =
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_button_horizontal_margin)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
                .also {
                    it.gravity = Gravity.TOP or Gravity.RIGHT
                    it.topMargin = margin
                    it.rightMargin = horizontalMargin + margin
                    it.bottomMargin = margin
                }
            visibility = View.VISIBLE
            setOnClickListener(null)
            parent?.addView(this)
        }
    }

    override fun onBindAd(ad: ResolvedAd, adRequest: VideoAdsRequest) {
        val extras = adRequest.extra
        val value = extras?.getInt("skipAfter") ?: 0
        val min = extras?.getInt("skipMin") ?: 0
        val totalTimeMs = ad.getFirstLinearDuration() ?: 0L
        // skipMin is in seconds and is compared against the duration in milliseconds. For example,
        // skipMin 5 with a 3000 ms ad makes the ad not skippable. With no extras, min is 0, so any
        // duration passes.
        val adSkippable = totalTimeMs >= min * 1000L

        val info = fullScreenAdOption?.getInterstitialInfoRef()
        // The circular countdown is used when the ad is too short, when no interstitial info is
        // available, or when that info disallows skipping.
        if (!adSkippable || info == null || !info.adSkipAble) {
            addProgressView()
        }

        // skipAfter is used only for skippable ads. For example, skipAfter 5 gives 5000 ms;
        // otherwise the full duration is used.
        seekPosition = if (value > 0 && adSkippable) value * 1_000L else totalTimeMs

        if (seekPosition > 0) {
            // The starting count is capped at the ad length. For example, seekPosition 40000 with
            // a total of 30000 starts at 30.
            val endTimeSec = (minOf(seekPosition, totalTimeMs) / 1_000L).toInt()
            progressView?.setCountAndProgress(endTimeSec, 0f) ?: run {
                closeButton.showInitialState(false, endTimeSec)
            }
        }
    }

    override fun runDisappearComponentsAnimation(eventToDispatch: AdEvent?) {
        // With no autoplay and no event, the components stay on screen. A fresh AnimatorSet is
        // assigned and the close button switches to its icon instead.
        if (autoPlay || eventToDispatch != null) {
            super.runDisappearComponentsAnimation(eventToDispatch)
        } else {
            animatorSet = AnimatorSet()
            closeButton.animateSwitchToIcon(shouldShowCompanion())
        }
    }
}
