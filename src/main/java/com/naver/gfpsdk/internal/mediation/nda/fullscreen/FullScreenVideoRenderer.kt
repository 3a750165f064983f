/*
 * Renders a full-screen video ad, interstitial or reward, from the resolved VAST and ads request
 * carried by the asset source. render tears down any earlier views, then builds the player layout,
 * end-card container and loading icon. It loads the player, resuming from the saved position after
 * a pause, creates and starts a VideoAdsManager, and opens an OMID session. VideoAdEventListener
 * then drives the shared state: it sets elapsedTime and duration, hides the loading icon, forwards
 * OMID tracking, and calls tryCompleteReward or markCompleted. Server reward verification
 * callbacks store a value in rewardState and post the status to the reward views on the main
 * thread. pauseAd, resumeAd, notifyAdClosed and releaseResources are driven by the host, and
 * started, paused and completed gate what each of them does.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.naver.ads.internal.video.AdQueue
import com.naver.ads.internal.video.CompanionAdSlotImpl
import com.naver.ads.internal.video.VideoAdsManager
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.vast.ResolvedVast
import com.naver.ads.video.vast.SelectedAd
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.InternalGfpSdk
import com.naver.gfpsdk.internal.VideoAdCommonParam
import com.naver.gfpsdk.internal.mediation.nativead.MediaRenderingOptions
import com.naver.gfpsdk.internal.mediation.nativead.NativeAssetSource
import com.naver.gfpsdk.internal.mediation.nativead.NativeRenderer
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdEvent
import com.naver.gfpsdk.internal.mediation.nativead.NdaAdHelper
import com.naver.gfpsdk.internal.mediation.nativead.NdaMediaRenderer
import com.naver.gfpsdk.internal.mediation.nativead.OutStreamVideoLayout
import com.naver.gfpsdk.internal.mediation.nativead.RewardStatusListener
import com.naver.gfpsdk.internal.mediation.nativead.RewardVideoAdViewGroup
import com.naver.gfpsdk.internal.mediation.nativead.RewardVideoCompanionAdView
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.AdControllerViewFactory
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.CompanionAdControllerViewFactory
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.FullScreenAdOption
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.FullScreenType
import com.naver.gfpsdk.internal.mediation.nda.fullscreen.FullScreenAd.PlaybackSettings
import com.naver.gfpsdk.mediation.nda.R
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AdDisplayContainer
import unnamed.AdErrorListener
import unnamed.AdEventListener
import unnamed.AdException
import unnamed.AdProgress
import unnamed.AdRenderingConfig
import unnamed.AdsManager
import unnamed.AllowOnlyMode
import unnamed.AudioFocusManager
import unnamed.ClickHandler
import unnamed.CompanionSlot
import unnamed.ErrorLevel
import unnamed.FriendlyObstructionPurpose
import unnamed.GfpErrorCode
import unnamed.Logger
import unnamed.OmidHelper
import unnamed.OmidSessionTracker
import unnamed.RewardStatus
import unnamed.ServerRewardVerificationListener
import unnamed.ThresholdEntry
import unnamed.TimeThresholdObserver
import unnamed.VideoAdEvent
import unnamed.VideoAdEventType
import unnamed.ViewabilityConfig
import unnamed.ViewabilityObserver

/**
 * When no option is passed, the default FullScreenAdOption gets true as its first argument only
 * for REWARD_VIDEO. NeverAutoPlay is passed up, and playback starts only through
 * videoAdController.start() in render.
 */
internal class FullScreenVideoRenderer @JvmOverloads constructor(
    resolvedAd: NativeAssetSource,
    private val fullScreenType: FullScreenType,
    private val fullScreenOption: FullScreenAdOption = FullScreenAdOption(
        fullScreenType == FullScreenType.REWARD_VIDEO,
        VideoAdCommonParam.DEFAULT,
        null
    ),
) : NdaMediaRenderer(resolvedAd, NdaMediaRenderer.AutoPlayMode.NeverAutoPlay),
    ServerRewardVerificationListener,
    RewardStatusListener {

    /**
     * requireNotNull makes construction throw IllegalArgumentException when the "main_video"
     * resource has no resolved VAST, so no renderer exists without one.
     */
    val resolvedVast: ResolvedVast =
        requireNotNull(assetSource.getVideoResource("main_video")?.resolvedVast) { "resolved vast is null" }
    /**
     * The request is needed both to load the player and to build the AdQueue, so a missing request
     * also fails construction.
     */
    val adsRequest: VideoAdsRequest =
        requireNotNull(assetSource.getVideoAdsRequest("main_video")) { "video ads request is null" }

    // Length of one loading icon rotation: the VAST load timeout plus two seconds, in milliseconds.
    val loadingDuration: Long by lazy { adsRequest.vastLoadTimeout + 2000L }

    // Video reward
    val rewardState: AtomicInteger = AtomicInteger(0)

    /**
     * This is the first linear SelectedAd. Construction throws if there is none, and nothing here
     * reassigns it, so the null branches in getVisibilityRatio are not reached after construction.
     */
    private var linearAd: SelectedAd? = requireNotNull(
        resolvedVast.resolvedAds.filterIsInstance<SelectedAd>().firstOrNull { it.isLinear }
    ) {
        "selectedAd was null"
    }

    /**
     * createVideoAdController fills this from the request extra "exist_reward_callback" and uses
     * false when the extra is absent. onRewardStatus reads it to drop non-success statuses.
     */
    var hasRewardCallback = false

    private var omidSession: OmidSessionTracker? = null

    var context: Context? = null
    var videoAdController: AdsManager? = null
    var videoPlayback: OutStreamVideoAdPlayback? = null
    var playbackView: OutStreamVideoLayout? = null
    var endCardContainer: RelativeLayout? = null
    var loadingIcon: ImageView? = null
    var loadingAnimation: Animation? = null
    var endCardView: CompanionSlot? = null
    var playbackController: ViewabilityObserver? = null

    /**
     * AD_PROGRESS keeps both values current. render uses them to resume after a pause,
     * notifyAdClosed reports elapsedTime, and elapsedTime is the upper bound in isRewardGranted.
     */
    var elapsedTime: Long = 0
    var duration: Long = 0

    /**
     * Set only after a render succeeds. Until then, updateLoadingIndicator does nothing.
     */
    var started: Boolean = false
    /**
     * pauseAd sets this and nothing here clears it. Once set, the next render resumes from
     * elapsedTime, builds no viewability observer and sends no START event.
     */
    var paused: Boolean = false
    /**
     * Once set, pauseAd and resumeAd leave the controller and the observer alone.
     */
    var completed: Boolean = false

    /**
     * Returns the linear creative's width divided by its height. For example, 1920 by 1080 gives
     * about 1.78. It returns -1 when either dimension is not positive, and render only applies
     * positive values.
     */
    override fun getVisibilityRatio(): Float {
        return linearAd?.run {
            if (linearWidth > 0 && linearHeight > 0) linearWidth.toFloat() / linearHeight else -1f
        } ?: 0f
    }

    /**
     * The animation is created on the first show and kept in loadingAnimation for reuse. Hiding
     * cancels and resets it so that the next start begins from angle 0.
     */
    fun updateLoadingIndicator(isLoading: Boolean) {
        if (!started) {
            return
        }
        val loadingIcon = this.loadingIcon
        if (isLoading) {
            if (loadingIcon != null) {
                loadingIcon.visibility = View.VISIBLE
                val anim = loadingAnimation ?: createLoadingAnimation().also { loadingAnimation = it }
                loadingIcon.startAnimation(anim)
            }
        } else {
            loadingIcon?.clearAnimation()
            loadingIcon?.visibility = View.GONE
            loadingAnimation?.cancel()
            loadingAnimation?.reset()
        }
    }

    /**
     * The end angle is loadingDuration × 360 / 1000, so the icon turns once per second whatever
     * the timeout. For example, a vastLoadTimeout of 5000 gives 7000 ms and 2520 degrees, which is
     * seven turns. It pivots on its own centre and repeats until cancelled.
     */
    fun createLoadingAnimation(): Animation {
        val loadingDuration = loadingDuration
        return RotateAnimation(
            0f,
            loadingDuration * 360f / 1000f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = loadingDuration
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
        }
    }

    override fun getAudioFocusController(): AudioFocusManager? {
        return videoPlayback?.audioFocusManager
    }

    /**
     * Only reward ads react. Without a configured callback, only SUCCESS passes. The work is
     * posted to the main looper because it touches views, and runCatching logs any exception
     * instead of throwing.
     */
    override fun onRewardStatus(rewardStatus: RewardStatus, hasRewardCallback: Boolean) {
        if (fullScreenType != FullScreenType.REWARD_VIDEO) {
            return
        }
        if (!this.hasRewardCallback && rewardStatus != RewardStatus.SUCCESS) {
            Logger.warn(TAG, "onAdVerificationEvent($rewardStatus), but callback not exist")
            return
        }
        Handler(Looper.getMainLooper()).post {
            runCatching {
                // dispatched is the result of the companion-view call, so it is null when there is
                // no controller or when the companion view is not a RewardVideoCompanionAdView.
                val dispatched = videoAdController?.let { controller ->
                    (controller.currentAdControllerView as? RewardVideoAdViewGroup)
                        ?.onRewardStatus(rewardStatus, hasRewardCallback)
                    (controller.currentCompanionAdControllerView as? RewardVideoCompanionAdView)
                        ?.onRewardStatus(rewardStatus, hasRewardCallback)
                }
                if (dispatched == null) {
                    Logger.warn(TAG, "videoAdManager is null when onAdVerificationEvent")
                }
            }.onFailure { error ->
                Logger.warn(TAG, "onAdVerificationEvent error: ${error.message}")
            }
        }
    }

    /**
     * Sends SUCCESS even when no reward callback is set, because onRewardStatus lets SUCCESS
     * through in that case.
     */
    override fun onSuccessServerRewardVerification() {
        rewardState.set(2)
        onRewardStatus(RewardStatus.SUCCESS, hasRewardCallback)
    }

    /**
     * FAIL reaches the views only when hasRewardCallback is true.
     */
    override fun onFailedServerRewardVerification(error: GfpError) {
        rewardState.set(3)
        onRewardStatus(RewardStatus.FAIL, hasRewardCallback)
    }

    /**
     * Verification errors leave rewardState and the views unchanged.
     */
    override fun onReceiveErrorServerRewardVerification() {}

    /**
     * render can run more than once for the same ad, for example after a pause, so it first
     * discards the views and controller from the previous render.
     */
    override fun render(context: Context, renderingOptions: MediaRenderingOptions, callback: NativeRenderer.Callback) {
        super.render(context, renderingOptions, callback)
        this.context = context

        // Each parent is emptied completely, not just of the one child. Any failure is ignored so
        // that the rebuild below still runs.
        runCatching {
            playbackView?.parent?.run { (this as? ViewGroup)?.removeAllViews() }
            endCardContainer?.parent?.run { (this as? ViewGroup)?.removeAllViews() }
            loadingIcon?.parent?.run { (this as? ViewGroup)?.removeAllViews() }
            videoAdController?.destroy()
        }

        runCatching {
            playbackView = OutStreamVideoLayout(context).apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            // The player comes from the new layout, so videoPlayback is valid only while
            // playbackView is.
            videoPlayback = playbackView?.playback?.apply {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            endCardContainer = RelativeLayout(context)
            loadingIcon = ImageView(context).apply {
                val iconSize = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_loading_icon_size)
                layoutParams = FrameLayout.LayoutParams(iconSize, iconSize).apply {
                    gravity = Gravity.CENTER
                }
                setImageDrawable(resources.getDrawable(R.drawable.gfp__ad__fullscreen_video_icon_loading, null))
            }
            // A ratio of 0 or -1 means unknown dimensions, and the player keeps its own default.
            getVisibilityRatio().takeIf { it > 0f }?.also { videoPlayback?.setAspectRatio(it) }
            NdaAdHelper.prepare()

            // AdProgress starts the ad at elapsedTime out of duration. The -1 middle argument is
            // passed through unchanged.
            if (paused) {
                // Resume playback from the last known position.
                videoPlayback?.load(
                    adsRequest,
                    AdProgress(elapsedTime, -1L, duration),
                    InternalGfpSdk.sdkProperties.videoPlayerOptions
                )
            } else {
                videoPlayback?.load(
                    adsRequest,
                    videoPlayerOptions = InternalGfpSdk.sdkProperties.videoPlayerOptions
                )
                // The observer is built only on this first, unpaused path. A render after a pause
                // keeps whichever observer already exists.
                playbackController = videoPlayback?.let { playback ->
                    // Viewable impression once half of the player has been visible for one second.
                    val entry = ThresholdEntry(50, listOf(1000L)) { _, _ ->
                        Logger.info(TAG, "viewable impression")
                        callback.onAdEvent(createAdEvent(NdaAdEvent.EventType.FULL_SCREEN_AD_IMPRESSION))
                        omidSession?.trackImpression()
                    }
                    TimeThresholdObserver(playback, ViewabilityConfig.DEFAULT).apply {
                        // Entries are added under the observer's lock because the observer reads
                        // that list.
                        synchronized(lock) {
                            entries.add(entry)
                        }
                    }
                }
            }
            videoPlayback?.setSaveLastFrame(true)
            // This must run after videoPlayback and endCardContainer exist and after context is
            // set. createVideoAdController requires the player and builds the end card inside that
            // container.
            videoAdController = createVideoAdController(renderingOptions.clickHandler)
            // Views added later draw on top, so the loading icon sits above both the player and
            // the end card.
            renderingOptions.containerView.apply {
                removeAllViews()
                addView(playbackView)
                addView(endCardContainer)
                addView(loadingIcon)
            }
            // The observer starts only once the player is attached to the container, so visibility
            // is measured on screen.
            playbackController?.start(false)
            // The session callback may arrive after releaseResources, so it is skipped once
            // videoPlayback has been cleared.
            playbackView?.let { view ->
                OmidHelper.createSession(view, linearAd, videoAdController) { session ->
                    if (videoPlayback == null) {
                        Logger.warn(TAG, "videoPlayback is null, skipping OMID tracker setup")
                        return@createSession
                    }
                    omidSession = session
                    setFriendlyObstructions(renderingOptions.friendlyObstructionViews)
                }
            }
            videoAdController?.start()
        }.onFailure { error ->
            releaseOmidSession()
            // Any failure while building or starting ends the OMID session and reports
            // LOAD_NO_FILL_ERROR. started stays false, so the loading icon never shows.
            onAdError(
                GfpError(
                    GfpErrorCode.LOAD_NO_FILL_ERROR,
                    "GFP_INTERNAL_ERROR",
                    "Fail to render. (${error.message})}",
                    ErrorLevel.ERROR
                )
            )
        }.onSuccess {
            started = true
            updateLoadingIndicator(true)

            if (!paused) {
                callback.onAdEvent(createAdEvent(NdaAdEvent.EventType.FULL_SCREEN_AD_START))
            }
        }

        // Called whether the render succeeded or failed.
        onRenderFinished()
    }

    /**
     * The end-card container is registered as a NOT_VISIBLE obstruction. The caller's views are
     * registered with their index, and only after that does the session start.
     */
    private fun setFriendlyObstructions(views: Set<View>? = null) {
        omidSession?.run {
            endCardContainer?.let {
                addFriendlyObstruction(it, FriendlyObstructionPurpose.NOT_VISIBLE, "endCard")
            }
            views?.forEachIndexed { index, view ->
                addIndexedObstruction(index, view)
            }
            startSession(null)
        }
    }

    /**
     * paused is set even after completion, so a later render resumes from the saved position and
     * sends no START event.
     */
    fun pauseAd() {
        if (!completed) {
            (playbackController as TimeThresholdObserver?)?.stop(false)
            videoAdController?.pause()
        }
        paused = true
    }

    /**
     * Both the player and the end card receive the change, so each can adjust its layout.
     */
    fun dispatchConfigurationChanged(newConfig: Configuration) {
        videoPlayback?.dispatchConfigurationChanged(newConfig)
        endCardContainer?.dispatchConfigurationChanged(newConfig)
    }

    /**
     * This does not clear paused, so a later render still takes the resume path.
     */
    fun resumeAd() {
        if (!completed) {
            videoAdController?.resume()
            playbackController?.start(false)
        }
    }

    /**
     * context comes from render and is required. The end card is created first so that the display
     * container can include it.
     */
    fun createVideoAdController(clickHandler: ClickHandler): AdsManager {
        endCardContainer?.run {
            endCardView = createEndCard(this)
        }
        val context = requireNotNull(context) { "renderContext was null" }

        val config = AdRenderingConfig()
        val adControllerViewFactory = AdControllerViewFactory(fullScreenType, fullScreenOption)
        val companionAdControllerViewFactory = CompanionAdControllerViewFactory(fullScreenType)
        hasRewardCallback = adsRequest.extra?.getBoolean("exist_reward_callback") ?: false
        // This extra overrides the timeout in the default AdRenderingConfig.
        val loadTimeout = adsRequest.extra?.getLong("video_load_timeout") ?: config.videoLoadTimeoutMillis

        val displayContainer = requireNotNull(
            videoPlayback?.let {
                AdDisplayContainer(
                    it.contentContainer,
                    it.overlayContainer,
                    endCardView
                )
            }
        ) { "video playback is null" }
        // The queue holds every resolved ad from the VAST. Listeners are attached before
        // initialize, so no early error or event is missed.
        return VideoAdsManager(
            context,
            AdQueue(adsRequest, resolvedVast.resolvedAds),
            adsRequest,
            displayContainer
        ).apply {
            addAdErrorListener(RenderErrorListener())
            addAdEventListener(VideoAdEventListener())
            initialize(
                config.copy(
                    bitrateKbps = -1,
                    enableControls = true,
                    videoLoadTimeoutMillis = loadTimeout,
                    adControllerViewFactory = adControllerViewFactory,
                    companionAdControllerViewFactory = companionAdControllerViewFactory,
                    clickHandler = clickHandler,
                )
            )
        }
    }

    /**
     * The slot accepts end cards only and fills the container at wrap-content size. A click on it
     * is reported the same way as a video click.
     */
    fun createEndCard(container: ViewGroup): CompanionSlot {
        val adSlot = CompanionAdSlotImpl(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            container,
            AllowOnlyMode.ALLOW_ONLY_END_CARD,
            SystemClock.uptimeMillis(),
        )
        adSlot.addClickListener { onAdClicked() }
        return adSlot
    }

    /**
     * The session is cleared after finish, so repeated calls, for example from close and then
     * release, finish it only once.
     */
    fun releaseOmidSession() {
        omidSession?.finish()
        omidSession = null
    }

    /**
     * Clears every view and the controller, and the context with them. createVideoAdController
     * then fails until render sets a new context.
     */
    fun releaseResources() {
        loadingIcon = null
        endCardContainer?.removeAllViews()
        endCardContainer = null
        playbackView?.removeAllViews()
        playbackView = null
        playbackController?.release()
        playbackController = null
        loadingAnimation?.cancel()
        loadingAnimation = null
        videoPlayback?.release()
        videoAdController?.destroy()
        videoAdController = null
        endCardView = null
        videoPlayback = null
        context = null

        releaseRenderer()
        releaseOmidSession()
    }

    /**
     * elapsed_time is sent as a decimal string, for example "12345" for 12.345 seconds watched.
     */
    fun notifyAdClosed() {
        releaseOmidSession()
        val params = mapOf("elapsed_time" to elapsedTime.toString())
        adEventListener?.onAdEvent(createAdEvent(NdaAdEvent.EventType.FULL_SCREEN_AD_CLOSED, params))
    }

    /**
     * Player errors become a reward or interstitial rendering error according to the ad type. The
     * code's default message is used when the exception has none.
     */
    inner class RenderErrorListener : AdErrorListener {
        override fun onAdError(error: AdException) {
            val errorCode =
                if (fullScreenType == FullScreenType.REWARD_VIDEO) GfpErrorCode.REWARDED_RENDERING_ERROR
                else GfpErrorCode.INTERSTITIAL_RENDERING_ERROR
            this@FullScreenVideoRenderer.onAdError(
                GfpError(
                    errorCode,
                    "GFP_INTERNAL_ERROR",
                    error.message ?: errorCode.defaultMessage,
                    ErrorLevel.ERROR
                )
            )
        }
    }

    /**
     * Runs at most once while rewardState is below 1, and only for reward ads. Unless forced, it
     * grants when either the "reward_grant" time or the full duration is within 1..elapsedTime.
     * For example, with a grant time of 15000 and an elapsed time of 15200, the reward is granted.
     */
    fun tryCompleteReward(isForceToComplete: Boolean = false) {
        if (fullScreenType == FullScreenType.REWARD_VIDEO && rewardState.get() < 1) {
            if (!isForceToComplete && !isRewardGranted(adsRequest.extra?.getLong("reward_grant"))
                && !isRewardGranted(videoAdController?.adProgress?.durationMillis)
            ) {
                return
            }
            // WAIT is chosen when a callback exists, and server verification later moves the state
            // to 2 or 3.
            val reward = if (hasRewardCallback) RewardStatus.WAIT else RewardStatus.SUCCESS
            rewardState.set(reward.ordinal)
            onRewardStatus(reward, hasRewardCallback)
            adEventListener?.onAdEvent(createAdEvent(NdaAdEvent.EventType.FULL_SCREEN_AD_COMPLETE))
        }
    }

    /**
     * The reward is forced only when the player reported completion. The end card becomes
     * accessible, and the player is detached and hidden when the hideOnComplete setting is on.
     */
    fun markCompleted(isOnComplete: Boolean) {
        tryCompleteReward(isOnComplete)
        this.completed = true
        endCardContainer?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        if (PlaybackSettings.hideOnComplete().get()) {
            videoAdController?.let {
                videoPlayback?.detachAdsManager(it)
            }
            videoPlayback?.visibility = View.GONE
        }
    }

    /**
     * A null or non-positive time never grants. With elapsedTime at 0 the range 1..0 is empty, so
     * nothing grants before progress arrives.
     */
    fun isRewardGranted(rewardedTimeMills: Long?): Boolean {
        return rewardedTimeMills != null && rewardedTimeMills in 1..elapsedTime
    }

    inner class VideoAdEventListener : AdEventListener {
        override fun onVideoAdEvent(event: VideoAdEvent) {
            when (event.type) {
                VideoAdEventType.AD_PROGRESS -> {
                    // Zero progress is ignored. The first forward step while the icon is showing
                    // hides it. elapsedTime is compared before it is overwritten below, so this
                    // order matters.
                    videoAdController?.adProgress?.takeIf { it.currentTimeMillis > 0 }?.let { adProgress ->
                        if (elapsedTime < adProgress.currentTimeMillis && loadingIcon?.visibility == View.VISIBLE) {
                            updateLoadingIndicator(false)
                            if (paused && completed) {
                                videoAdController?.skip()
                            }
                        }
                        elapsedTime = adProgress.currentTimeMillis
                        duration = adProgress.durationMillis

                        // An end card that fills before completion marks the ad complete without
                        // forcing the reward. Otherwise the reward thresholds are checked again on
                        // every tick.
                        if (!completed && endCardView?.isFilled == true) {
                            markCompleted(false)
                        } else {
                            tryCompleteReward()
                        }
                    }
                }

                VideoAdEventType.STARTED -> {
                    // Integer division gives whole seconds, so 30500 ms becomes 30. The volume is
                    // passed as 0 or 1 only.
                    val durationMillis = videoPlayback?.adProgress?.durationMillis ?: 0L
                    val volume = if (videoPlayback?.isMuted() == true) 0f else 1f
                    omidSession?.trackStart(durationMillis / 1000L, volume)
                }

                // Clicks are reported through the same onAdClicked path as end-card clicks.
                VideoAdEventType.CLICKED -> {
                    omidSession?.trackEvent(2, null)
                    onAdClicked()
                }

                VideoAdEventType.CLOSED -> {
                    notifyAdClosed()
                }

                VideoAdEventType.FIRST_QUARTILE -> {
                    omidSession?.trackEvent(7, null)
                }

                VideoAdEventType.MIDPOINT -> {
                    omidSession?.trackEvent(8, null)
                }

                VideoAdEventType.THIRD_QUARTILE -> {
                    omidSession?.trackEvent(9, null)
                }

                // Reward ads go through markCompleted(true), which forces the reward.
                // Interstitials only set the flag.
                VideoAdEventType.COMPLETED -> {
                    omidSession?.trackEvent(10, null)
                    if (fullScreenType == FullScreenType.REWARD_VIDEO) {
                        markCompleted(true)
                    } else {
                        completed = true
                    }
                }

                // Mute and unmute send the same event code, with the volume set to 0 for mute and
                // 1 for unmute.
                VideoAdEventType.MUTED -> {
                    omidSession?.trackEvent(15, 0f)
                }

                VideoAdEventType.UNMUTED -> {
                    omidSession?.trackEvent(15, 1f)
                }

                VideoAdEventType.PAUSED -> {
                    omidSession?.trackEvent(11, null)
                }

                VideoAdEventType.RESUMED -> {
                    omidSession?.trackEvent(12, null)
                }

                else -> {}
            }
        }
    }

    companion object {
        const val TAG = "FullScreenVideoRenderer"
    }
}
