/*
 * Abstract full-screen video ad control layer. bindAd applies a resolved ad's mute state,
 * companion flag, reward seek mark and AdChoices. Each player update then syncs the mute button
 * and time bar. Near the end of playback, or on request, one AnimatorSet fades the controls to
 * transparent, and its end listener hides them. Subclasses supply view creation, ad binding,
 * progress drawing and companion hiding. Because the views are lateinit, createViews must assign
 * ctaButton before setupCtaClick runs in init.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedAdChoices
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdData
import unnamed.AdEvent
import unnamed.AdEventSink
import unnamed.AdProgress
import unnamed.AdView
import unnamed.ClickEvent
import unnamed.ClickHandler
import unnamed.MuteEvent
import unnamed.PlayerState
import unnamed.SettingsUiUtils
import unnamed.UnmuteEvent
import unnamed.measureExactly
import unnamed.openDownloadUrl

abstract class FullScreenVideoControls(context: Context) : AdView(context) {

    lateinit var muteControlButton: ImageButton
    lateinit var ctaButton: FrameLayout
    var companionImage: ImageView? = null
    lateinit var adChoice: GfpAdChoicesView
    lateinit var timeBar: FullScreenVideoTimeBar
    
    /**
     * Stays null until the first disappear animation is built; internalUpdate checks for null so
     * the end-of-playback fade is started at most once from progress updates.
     */
    var animatorSet: AnimatorSet? = null
    val interpolator = AccelerateInterpolator(FULL_SCREEN_CONTROLS_DECELERATE_FACTOR)
    val animationDuration = FULL_SCREEN_CONTROLS_HIDE_DELAY
    val ctaMaxWidth = context.resources
        .getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_cta_button_max_width)
    val ctaSmallestScreenWidth = context.resources
        .getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_cta_button_smallest_screen_width)

    /**
     * Set in bindAd before onBindAd runs, so subclass binding can already call
     * shouldShowCompanion.
     */
    var hasCompanion = false
    /**
     * Set before bindAd; a positive value below the first linear creative's duration, or any
     * positive value when that duration is unknown, is marked on the time bar.
     */
    var seekPosition = 0L
    /**
     * Overwritten by bindAd from the request.
     */
    var autoPlay = true

    init {
        createViews()
        setupCtaClick()
        isFocusable = true
    }

    abstract fun createViews()

    abstract fun onBindAd(ad: ResolvedAd, adsRequest: VideoAdsRequest)

    abstract fun updateProgress(currentPosition: Long, duration: Long)

    abstract fun hideCompanion()

    open fun setupCtaClick() {
        ctaButton.setOnClickListener { dispatchEvent(ClickEvent) }
    }

    /**
     * True only when the ad has a companion creative and the FullScreenAd flag is also set.
     */
    fun shouldShowCompanion(): Boolean = hasCompanion && FullScreenAd.showCompanionCreative.get()

    /**
     * A selected button means muted, as internalUpdate sets isSelected from the muted flag, so the
     * description offers the opposite action.
     */
    fun updateMuteDescription() {
        muteControlButton.contentDescription = if (muteControlButton.isSelected) {
            resources.getString(net.daum.android.daum.R.string.naver__ads__player_unmute_description)
        } else {
            resources.getString(net.daum.android.daum.R.string.naver__ads__player_mute_description)
        }
    }

    override fun initialize(adData: AdData, adsRequest: VideoAdsRequest, adEventSink: AdEventSink) {
        bindAd(adData as ResolvedAd, adsRequest, adEventSink)
    }

    override fun internalUpdate(state: PlayerState, adProgress: AdProgress, muted: Boolean) {
        val currentPosition = adProgress.currentTimeMillis
        val duration = adProgress.durationTimeMillis
        // A zero or negative duration leaves everything untouched, including the mute button,
        // until real progress arrives.
        if (duration <= 0L) {
            return
        }

        muteControlButton.isSelected = muted
        updateMuteDescription()
        updateProgress(currentPosition, duration)

        // Fade the controls out once playback is within the animation duration of the end.
        if (animatorSet == null && currentPosition + animationDuration >= duration) {
            // Example: for a 10000 ms ad and the 500 ms animation, the fade starts on the first
            // update at or after 9500 ms.
            runDisappearComponentsAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once the player has left STATE_NONE, touches are not intercepted and go on to the child
        // controls.
        if (lastState != PlayerState.STATE_NONE) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // On wide enough screens the CTA button is limited to its maximum width.
        val smallestScreenWidth = SettingsUiUtils.getSmallestScreenWidth(context)
        // The CTA is re-measured only when a smallest screen width is known and reaches the
        // dimension threshold; its measured height is kept.
        if (smallestScreenWidth != null && smallestScreenWidth.toInt() >= ctaSmallestScreenWidth) {
            measureExactly(ctaButton, ctaMaxWidth, ctaButton.measuredHeight)
        }
    }

    open fun runDisappearComponentsAnimation(eventToDispatch: AdEvent? = null) {
        // Only a running set blocks a new run; a finished one is replaced.
        if (animatorSet?.isStarted == true) {
            return
        }
        val animators = mutableListOf<Animator>()
        ValueAnimator.ofFloat(
            FULL_SCREEN_CONTROLS_ALPHA_ON, FULL_SCREEN_CONTROLS_ALPHA_OFF
        ).apply {
            addUpdateListener { animator ->
                val alpha = animator.animatedValue as Float
                muteControlButton.alpha = alpha
                timeBar.alpha = alpha
                // The CTA fades only when a companion is shown, matching the listener, which hides
                // it only in that case.
                if (shouldShowCompanion()) {
                    ctaButton.alpha = alpha
                }
                adChoice.alpha = alpha
            }
            duration = animationDuration
            interpolator = this@FullScreenVideoControls.interpolator
            // Hiding happens when the animation ends, after the optional event is dispatched.
            addListener(DisappearAnimatorListener(eventToDispatch))
        }.also {
            animators.add(it)
        }

        // Without a shown companion, an existing companion image instead rises from 0 to half
        // opacity over 300 ms alongside the fade, and its end listener sets it to exactly 0.5.
        if (!shouldShowCompanion() && companionImage != null) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { animator ->
                    val alpha = animator.animatedValue as Float
                    companionImage?.alpha = alpha * 0.5f
                }
                duration = 300L
                interpolator = this@FullScreenVideoControls.interpolator
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        companionImage?.alpha = 0.5f
                    }
                })
            }.also { animators.add(it) }
        }

        // Both animators start together, so the set ends when the longer of the 500 ms and 300 ms
        // runs finishes.
        animatorSet = AnimatorSet().apply {
            playTogether(animators.toList())
        }.also {
            it.start()
        }
    }

    open fun bindAd(ad: ResolvedAd, adsRequest: VideoAdsRequest, adEventSink: AdEventSink) {
        setupMuteControl(adsRequest)
        // Computed before onBindAd so subclasses see the flag.
        hasCompanion = hasCompanionCreative(ad)
        onBindAd(ad, adsRequest)

        // An ad with no linear creative gives 0, which lets any positive seekPosition through.
        val totalDuration = getFirstLinearDuration(ad) ?: 0L
        // Example: seekPosition 5000 is marked for a 15000 ms ad or an unknown duration, but
        // skipped for a 3000 ms ad.
        if (seekPosition > 0 && (totalDuration == 0L || seekPosition < totalDuration)) {
            timeBar.setRewardPosition(seekPosition)
        }

        bindAdChoices(ad.adChoices, adEventSink.clickHandler)
        autoPlay = adsRequest.l0
    }

    fun setupMuteControl(adsRequest: VideoAdsRequest) {
        muteControlButton.apply {
            isSelected = adsRequest.b0
            // The event follows the state before toggling: an unselected (unmuted) button sends
            // MuteEvent, a selected one sends UnmuteEvent.
            setOnClickListener { view ->
                val selected = view.isSelected
                view.isSelected = !view.isSelected
                dispatchEvent(if (!selected) MuteEvent else UnmuteEvent)
                updateMuteDescription()
            }
        }
        updateMuteDescription()
    }

    fun bindAdChoices(adChoices: ResolvedAdChoices?, clickHandler: ClickHandler) {
        // AdChoices is hidden when it is absent or its Z value is null or blank; otherwise a click
        // passes Z to the click handler.
        adChoices
            ?.takeUnless { it.Z.isNullOrBlank() }
            ?.let { choices ->
                adChoice.setOnClickListener {
                    // The a0 URLs are opened only if the handler reports the click as handled.
                    if (clickHandler.handleClick(context, choices.Z)) {
                        choices.a0.forEach { url -> openDownloadUrl(url) }
                    }
                }
                adChoice.visibility = View.VISIBLE
            } ?: run {
            adChoice.visibility = View.GONE
        }
    }

    fun hasCompanionCreative(resolvedAd: ResolvedAd): Boolean {
        return resolvedAd.creatives.filterIsInstance<ResolvedCompanion>().any()
    }

    fun getFirstLinearDuration(resolvedAd: ResolvedAd): Long? {
        // Returns null when the ad has no linear creative.
        return resolvedAd.creatives.filterIsInstance<ResolvedLinear>()
            .map { linear -> linear.duration }.firstOrNull()
    }

    inner class DisappearAnimatorListener(
        private val eventToDispatch: AdEvent?
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
        /**
         * Cancellation neither dispatches the event nor hides the controls; only a completed
         * animation does.
         */
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) {
            eventToDispatch?.let { dispatchEvent(it) }
            muteControlButton.visibility = View.GONE
            timeBar.visibility = View.GONE
            adChoice.visibility = View.GONE
            if (shouldShowCompanion()) {
                hideCompanion()
                ctaButton.visibility = View.GONE
            }
        }
    }
}

/**
 * Passed as the factor of the AccelerateInterpolator used by both fade animators.
 */
private const val FULL_SCREEN_CONTROLS_DECELERATE_FACTOR = 1.3f

/**
 * Used as the fade length and as the lead time before the end of playback at which internalUpdate
 * starts the fade.
 */
private const val FULL_SCREEN_CONTROLS_HIDE_DELAY = 500L

private const val FULL_SCREEN_CONTROLS_ALPHA_ON = 1f

private const val FULL_SCREEN_CONTROLS_ALPHA_OFF = 0f
