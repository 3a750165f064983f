/*
 * Drives one out-stream video ad inside a native ad view. The constructor takes the video request,
 * the VAST result and the thumbnails from the resolved ad, and picks the first linear ad.
 * createAdView builds the layout, loads the player and wires a VideoAdsManager, whose events flow
 * into dispatchStatus. Progress, mute, play-when-ready and completion are copied into fields
 * whenever playback is paused, interrupted or stopped, so that a later createAdView can restore
 * them on a new view. Lifecycle callbacks, auto-play changes and the public video controller act
 * only while both adController and playback exist, through runOnPlayback.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.naver.ads.internal.video.VideoAdsManager
import com.naver.ads.internal.video.VideoAdsSettings
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.player.BufferDurationsMs
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.ads.video.vast.SelectedAd
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.InternalGfpSdk
import com.naver.gfpsdk.internal.NativeAdViewCallbacks
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdErrorCategory
import unnamed.AdEvent
import unnamed.AdEventSink
import unnamed.AdEventSinkConfig
import unnamed.AdEventType
import unnamed.AdException
import unnamed.AdLogger
import unnamed.AdProgress
import unnamed.AudioFocusManager
import unnamed.AutoPlayEnabledState
import unnamed.AutoPlayMode
import unnamed.AutoPlayModeState
import unnamed.Connectivity
import unnamed.ContextFactory
import unnamed.CreativeType
import unnamed.GfpErrorCode
import unnamed.MediaType2
import unnamed.NativeVideoOptions
import unnamed.NdaMediaState
import unnamed.NetworkType
import unnamed.NoAutoPlayState
import unnamed.OmidSessionTracker
import unnamed.OutStreamVideoSetup
import com.naver.gfpsdk.internal.mediation.nativead.PlaceholderView
import unnamed.PlayerEvent
import unnamed.ThumbnailHolder
import unnamed.VideoAdsCallbacks

/**
 * Out-stream video controller.
 */
internal class OutStreamVideoController(
    resolvedAd: NdaAssetSource,
    private val videoOptions: NativeVideoOptions,
    private val autoPlayConfig: AutoPlayConfig,
) : AbstractAdRenderer(
    resolvedAd,
    videoOptions.autoPlayBehaviorProvider,
    autoPlayConfig,
),
    NativeAdViewController {

    /**
     * The "main_video" request and VAST holder are required: the !! makes construction throw when
     * the resolved ad lacks either.
     */
    private val videoRequest: VideoAdsRequest =
        resolvedAd.getVideoRequestOrNull("main_video")!!
    private val vastHolder: TimeObserver =
        resolvedAd.getVastHolderOrNull("main_video")!!
    /**
     * Both thumbnails may be null; the blurred one feeds only getBlurBackground.
     */
    private val thumbnailImage: NdaImageAsset? =
        resolvedAd.getImageAssetOrNull("main_video_thumbnail_image")
    private val blurThumbnailImage: NdaImageAsset? =
        resolvedAd.getImageAssetOrNull("main_blur_video_thumbnail_image")
    private val contextFactory: ContextFactory = StandardContextFactory.Impl()
    private val usesDefaultViewport: Boolean =
        contextFactory.javaClass == AlternateContextFactory.Impl::class.java
    /**
     * Int.MAX_VALUE means no limit; any other value is the playback position in milliseconds past
     * which auto play pauses once.
     */
    private var autoPlayTimeoutMs: Int = Int.MAX_VALUE
    /**
     * Once true, it stays true, whether set by the limit being passed or by user activation. The
     * limit therefore fires at most once and is not recomputed afterwards.
     */
    private var autoPlayTimeoutReached = AtomicBoolean(false)
    /**
     * Set by stop(). The next play() or pause() consumes it and only sets play-when-ready, instead
     * of resuming or pausing the manager.
     */
    private val playbackStopped = AtomicBoolean(false)
    /**
     * The stored intent to play, carried across view recreation; init overwrites it from the
     * auto-play state.
     */
    private var playWhenReady: Boolean = videoRequest.playWhenReady
    /**
     * Saved position that createAdView restores; COMPLETED resets it to INITIAL.
     */
    private var adProgress: AdProgress = AdProgress.INITIAL

    // The video starts muted.
    private var initialMuted: Boolean = run {
        InternalGfpSdk.instance.getVideoSettings()
        true
    }
    private val playbackController = PlaybackControllerImpl()
    /**
     * Assigned in init and replaced on LOADED by the ad the manager actually loaded; only its
     * dimensions are read here.
     */
    private var linearAd: SelectedAd
    /**
     * Whether playback had ended at the last save; it is passed to load so that a finished video
     * is restored as finished.
     */
    private var completedFlag: Boolean = false
    private var omidSession: OmidSessionTracker? = null
    private var callbacks: VideoAdsCallbacks? = null
    private var renderView: OutStreamVideoLayout? = null
    private var playback: OutStreamVideoAdPlayback? = null
    private var adController: AdEventSink? = null
    var listener: PlaybackListener? = null

    /**
     * The cast throws if the options' provider is not an NdaMediaState.
     */
    val autoPlayState: NdaMediaState
        get() = videoOptions.autoPlayBehaviorProvider as NdaMediaState

    /**
     * Throws for non-video media. The !! throws if the VAST result holds no linear SelectedAd.
     */
    init {
        val mediaType = resolvedAd.mediaType
        check(mediaType == MediaType2.VIDEO) { "Invalid media type. $mediaType" }

        updateAutoPlayTimeout()
        playWhenReady = autoPlayState.isPlayingState()

        linearAd = vastHolder.get().resolvedAds
            .filterIsInstance<SelectedAd>()
            .firstOrNull { it.isLinear }!!
    }

    /**
     * The field is cleared, so a second call finds nothing to finish.
     */
    private fun releaseOmidSession() {
        omidSession?.finishTracking()
        omidSession = null
    }

    /**
     * After this, runOnPlayback blocks do nothing until createAdView builds a new player and
     * manager.
     */
    private fun destroyPlayback() {
        releaseOmidSession()
        playback?.reset()
        playback = null
        adController?.destroy()
        adController = null
    }

    /** Limits auto play to the configured duration while not on Wi-Fi. */
    fun updateAutoPlayTimeout() {
        // The value is reset to unlimited first, so the limit disappears when the conditions no
        // longer hold, e.g. on Wi-Fi or after the limit was reached.
        autoPlayTimeoutMs = Int.MAX_VALUE

        if (autoPlayState is AutoPlayEnabledState &&
            !autoPlayTimeoutReached.get() &&
            Connectivity.currentNetworkType() != NetworkType.NETWORK_TYPE_WIFI
        ) {
            val timeInSeconds = autoPlayConfig.timeInSeconds
            // Example: timeInSeconds 30 gives 30000 ms. A configured Int.MAX_VALUE is kept as is,
            // meaning unlimited, rather than multiplied.
            autoPlayTimeoutMs =
                if (timeInSeconds != Int.MAX_VALUE) timeInSeconds * 1000 else Int.MAX_VALUE
        }
    }

    /**
     * A playing state records the intent to play and sets the auto-pause flag if it was false. Any
     * other state clears the flag and pauses through onPlayWhenReady. Passing !playWhenReady
     * refreshes the stored intent from the player only when it was false.
     */
    override fun onAutoPlayStateChanged(old: NdaMediaState, new: NdaMediaState) {
        updateAutoPlayTimeout()
        if (autoPlayState.isPlayingState()) {
            playWhenReady = true
            getAutoPauseFlag().compareAndSet(false, true)
            return
        }
        getAutoPauseFlag().set(false)
        onPlayWhenReady(!playWhenReady)
    }

    /**
     * Receives every event from the manager created in createAdView; event types not listed are
     * ignored.
     */
    private fun dispatchStatus(
        controller: AdEventSink,
        renderingOptions: RenderingOptions,
        context: Context,
        adEvent: AdEvent,
    ) {
        val ad = adEvent.ad
        when (adEvent.type) {
            AdEventType.AD_PROGRESS -> {
                // Recomputed on each tick, so a network change during playback adds or removes the
                // limit.
                updateAutoPlayTimeout()
                val progress = controller.adProgress
                runOnPlayback { adController, playback ->
                    val positionMillis = progress.positionMillis
                    renderView!!.onInitialized(autoPlayTimeoutMs, positionMillis, playback.playWhenReady)
                    // Pause once the auto play limit has been passed.
                    if (positionMillis > autoPlayTimeoutMs && autoPlayTimeoutReached.compareAndSet(false, true)) {
                        adController.pause()
                    }
                }
                listener?.onProgress(progress)
            }
            AdEventType.LOADED -> {
                // A null ad keeps the linear ad chosen in init.
                if (ad != null) {
                    linearAd = ad
                    // Width over height, e.g. 1280×720 gives about 1.78; a zero or negative
                    // dimension gives -1f.
                    playback?.setAspectRatio(
                        if (ad.linearWidth > 0 && ad.linearHeight > 0) {
                            ad.linearWidth.toFloat() / ad.linearHeight
                        } else {
                            -1f
                        },
                    )
                }
                // Playback starts right after load. OMID setup follows, and setupTracker keeps the
                // tracker only if a player still exists.
                adController?.start()

                renderView?.let { layout ->
                    OutStreamVideoSetup.setup(layout, adController?.currentAd, adController) { tracker ->
                        setupTracker(tracker, renderingOptions)
                    }
                }
            }
            AdEventType.STARTED -> {
                listener?.onPlaying()
                // Duration is passed in whole seconds, truncated (15999 ms gives 15); volume is 0
                // when muted, otherwise 1.
                val durationMillis = playback?.adProgress?.durationMillis ?: 0L
                val playerVolume = if (playback?.isMuted() == true) 0f else 1f
                omidSession?.onMediaStart(durationMillis / 1000L, playerVolume)
            }
            AdEventType.RESUMED -> {
                listener?.onPlaying()
                omidSession?.onVideoEvent(12, null)
            }
            AdEventType.PAUSED -> {
                listener?.onPaused()
                omidSession?.onVideoEvent(11, null)
            }
            // Saves progress, mute and completion and clears the intent to play, so a recreated
            // view resumes from this point, paused.
            AdEventType.PLAYBACK_INTERRUPTED -> runOnPlayback { _, playback ->
                adProgress = playback.adProgress
                initialMuted = playback.isMuted()
                playWhenReady = false
                completedFlag = playback.isEnded()
            }
            // A user action removes the auto play limit for good: marking it reached makes
            // updateAutoPlayTimeout leave it unlimited.
            AdEventType.USER_ACTIVATION -> {
                playWhenReady = true
                autoPlayTimeoutReached.set(true)
                updateAutoPlayTimeout()
            }
            AdEventType.PLAY_REQUESTED -> playWhenReady = true
            AdEventType.MUTED -> omidSession?.onVideoEvent(15, 0f)
            AdEventType.UNMUTED -> omidSession?.onVideoEvent(15, 1f)
            AdEventType.CLICKED -> onAdClicked()
            AdEventType.CLICK_THROUGH -> {
                // Opens the "main_video" link asset through the renderer callback; nothing happens
                // when there is no link.
                val link = getResolvedAd().getLinkAssetOrNull("main_video")?.getLink()
                if (link != null) {
                    AdRenderer.handleLink(getCallback(), context, link)
                }
            }
            AdEventType.FIRST_QUARTILE -> omidSession?.onVideoEvent(7, null)
            AdEventType.MIDPOINT -> omidSession?.onVideoEvent(8, null)
            AdEventType.THIRD_QUARTILE -> omidSession?.onVideoEvent(9, null)
            // Resetting progress makes a recreated view start from the beginning.
            AdEventType.COMPLETED -> {
                playWhenReady = false
                adProgress = AdProgress.INITIAL
                listener?.onCompleted()
                omidSession?.onVideoEvent(10, null)
            }
            else -> { /* NOP */ }
        }
    }

    /**
     * Reached from OutStreamVideoSetup on LOADED. The tracker is dropped if the player was torn
     * down before this point.
     */
    private fun setupTracker(
        tracker: OmidSessionTracker,
        renderingOptions: RenderingOptions,
    ) {
        if (playback == null) {
            AdLogger.w(TAG, "videoPlayback is null, skipping OMID tracker setup")
            return
        }
        omidSession = tracker
        registerFriendlyObstructions(renderingOptions.friendlyObstructionViews)
    }

    /**
     * Obstruction views are registered with their index before tracking starts; a null set only
     * starts tracking.
     */
    private fun registerFriendlyObstructions(friendlyObstructionViews: Set<View>? = null) {
        omidSession?.let { session ->
            friendlyObstructionViews?.forEachIndexed { index, view ->
                session.addFriendlyObstruction(index, view)
            }
            session.startTracking(null)
        }
    }

    /**
     * Tears down tracking, the player and the manager, then reports a rendering error that carries
     * the exception's error code name. A fixed message is used when the exception has none.
     */
    private fun handleAdError(adError: AdException) {
        AdLogger.w(TAG, "adError. $adError")
        releaseOmidSession()
        destroyPlayback()
        onAdError(
            GfpError(
                GfpErrorCode.NATIVE_RENDERING_ERROR,
                adError.errorCode.name,
                adError.message ?: "Failed to render Out stream video ad.",
                AdErrorCategory.ERROR,
            ),
        )
    }

    override fun invokeOmidClick() {
        AdLogger.d(TAG, "invokeOmidClick")
        omidSession?.onVideoEvent(2, null)
    }

    override fun onAdImpression() {
        AdLogger.d(TAG, "onAdImpression")
        omidSession?.onImpression()
    }

    /**
     * Base click handling runs first, then the OMID click event.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        invokeOmidClick()
    }

    /**
     * Uses the same width-over-height rule as LOADED, with -1f when a dimension is missing.
     */
    override fun getMediaAspectRatio(): Float {
        val ad = linearAd
        return if (ad.linearWidth > 0 && ad.linearHeight > 0) {
            ad.linearWidth.toFloat() / ad.linearHeight
        } else {
            -1f
        }
    }

    override fun getCreativeType(): CreativeType {
        return CreativeType.VIDEO
    }

    /**
     * The base class is torn down first, then the player and manager. The listener is destroyed
     * and dropped, so no further callbacks reach it.
     */
    override fun destroy() {
        super.destroy()
        destroyPlayback()
        renderView = null
        playback = null
        listener?.destroy()
        listener = null
    }

    /**
     * Can run again for a new media view. The previous layout is removed before the new one is
     * added. The renderView and playback fields are set before the manager is created, so that
     * manager events can reach them through runOnPlayback.
     */
    override fun createAdView(
        context: Context,
        renderingOptions: RenderingOptions,
        callback: AdRenderer.Callback,
    ) {
        super.createAdView(context, renderingOptions, callback)

        val videoMediaView = renderingOptions.mediaView
        val renderView = OutStreamVideoLayout(context, usesDefaultViewport)
        renderView.setAspectRatio(
            if (linearAd.linearWidth > 0 && linearAd.linearHeight > 0) {
                linearAd.linearWidth.toFloat() / linearAd.linearHeight
            } else {
                -1f
            },
        )
        val playbackView = renderView.getPlayer()
        playbackView.setBackgroundColor(Color.TRANSPARENT)

        this.renderView?.let(videoMediaView::removeView)
        videoMediaView.addView(renderView)

        OutStreamVideoLayoutHelper.warmUp()

        // When the auto-pause flag is set, the new view loads paused whatever the stored intent;
        // mute comes from the last save.
        val videoAdsRequest = videoRequest.copy(
            playWhenReady = if (getAutoPauseFlag().get()) false else playWhenReady,
            muted = initialMuted,
        )

        // The layout is told the limit, the start position and whether playback will start on its
        // own.
        renderView.onInitialized(autoPlayTimeoutMs, adProgress.positionMillis, videoAdsRequest.playWhenReady)

        val overlayColor = if (renderingOptions.enableMediaOverlayDim) Color.parseColor(OVERLAY_COLOR) else null
        val bufferDurations = BufferDurationsMs.copyOf(
            InternalGfpSdk.instance.getVideoSettings().bufferDurations,
            0,
        )
        // load restores the saved position and completion state, shows the thumbnail as a
        // placeholder, and applies the overlay colour only when dimming is enabled.
        playbackView.load(
            videoAdsRequest,
            adProgress,
            bufferDurations,
            ThumbnailHolder(thumbnailImage?.getImageHolder()?.drawable),
            overlayColor,
            completedFlag,
        )

        this.renderView = renderView
        this.playback = playbackView

        playbackView.setAspectRatio(
            if (linearAd.linearWidth > 0 && linearAd.linearHeight > 0) {
                linearAd.linearWidth.toFloat() / linearAd.linearHeight
            } else {
                -1f
            },
        )

        val adsResolveResult = vastHolder.get()

        val videoAdsView = PlaceholderView(playbackView.adContainer, playbackView.adOverlay, null)
        val adsRenderingSettings = VideoAdsSettings(videoAdsRequest, adsResolveResult.resolvedAds)
        val controller: AdEventSink = VideoAdsManager(context, adsRenderingSettings, videoAdsRequest, videoAdsView)
        this.adController = controller
        controller.addAdErrorListener { adError -> handleAdError(adError) }
        controller.addAdEventListener { event -> dispatchStatus(controller, renderingOptions, context, event) }

        // The load timeout comes from the request extras under "video_load_timeout"; it falls back
        // to 8000 ms when that lookup yields null.
        val timeoutMs = videoRequest.extra?.getLong("video_load_timeout") ?: 8000L
        val config = AdEventSinkConfig(
            timeoutMs, contextFactory, clickHandler, 103,
        )
        controller.initialize(config)

        // Rendering is reported complete right after initialize, without waiting for the ad to
        // load.
        onRenderingCompleted()
    }

    /**
     * Public video controller: every command runs only under NoAutoPlayState; under any other
     * state it is logged and ignored.
     */
    private inner class PlaybackControllerImpl : NativeAdViewCallbacks {
        override fun getAdProgress(): AdProgress {
            // Reports INITIAL before a player exists or after it is torn down.
            return playback?.adProgress ?: AdProgress.INITIAL
        }

        override fun setMuted(muted: Boolean) {
            val playback = playback ?: return
            playback.mutedState = muted
            playback.player.mute(muted)
        }

        override fun isMuted(): Boolean {
            // Before a player exists, reports the saved mute state.
            return playback?.isMuted() ?: initialMuted
        }

        /**
         * The seek is applied only when a media item is loaded.
         */
        override fun seekTo(positionMillis: Long) {
            runIfAutoPlayNone("seekTo") {
                playback?.let { playback ->
                    if (playback.mediaItem != null) {
                        playback.player.seekTo(positionMillis)
                    }
                }
            }
        }

        /**
         * Three cases. After stop(), only play-when-ready is set, to false if the renderer is
         * paused. Ended playback is rewound to 0 and resumed. Otherwise the manager resumes unless
         * the renderer is paused.
         */
        override fun play() {
            runIfAutoPlayNone("play") {
                runOnPlayback { controller, playback ->
                    if (playbackStopped.compareAndSet(true, false)) {
                        playback.setPlayWhenReady(controller, !this@OutStreamVideoController.isPaused())
                        return@runOnPlayback
                    }
                    if (playback.isEnded()) {
                        if (playback.mediaItem != null) {
                            playback.player.seekTo(0L)
                        }
                        controller.resume()
                        return@runOnPlayback
                    }
                    if (!this@OutStreamVideoController.isPaused()) {
                        controller.resume()
                    }
                }
            }
        }

        override fun pause() {
            runIfAutoPlayNone("pause") {
                runOnPlayback { controller, playback ->
                    if (playbackStopped.compareAndSet(true, false)) {
                        playback.setPlayWhenReady(controller, false)
                        return@runOnPlayback
                    }
                    // Completion is recorded so that a recreated view knows whether the video had
                    // ended.
                    completedFlag = playback.isEnded()
                    controller.pause()
                }
            }
        }

        override fun isPlaying(): Boolean {
            return playback?.let { it.player.isPlaying() } ?: false
        }

        override fun dispatchUserActivationPlayerEvent(event: PlayerEvent) {
            runIfAutoPlayNone("dispatchUserActivationPlayerEvent") {
                runOnPlayback { controller, _ ->
                    controller.currentAdControllerView?.dispatchEvent(event)
                }
            }
        }

        /**
         * Releases the player and clears its saved progress, so the next start is from the
         * beginning; mute is kept. Marks playbackStopped, so the next play() or pause() only sets
         * play-when-ready.
         */
        override fun stop() {
            runIfAutoPlayNone("stop") {
                runOnPlayback { controller, playback ->
                    playbackStopped.set(true)
                    completedFlag = playback.isEnded()
                    playback.playWhenReadyState = false
                    val player = playback.player
                    playback.mutedState = player.isMuted()
                    playback.savedAdProgress = AdProgress.INITIAL
                    player.release()
                    controller.pause()
                }
            }
        }

        /**
         * The check compares against the NoAutoPlayState object itself.
         */
        private fun runIfAutoPlayNone(methodName: String, block: () -> Unit) {
            if (autoPlayState == NoAutoPlayState) {
                block()
                return
            }
            AdLogger.w(
                "GfpNativeVideoController",
                "GfpNativeVideoController.$methodName() can only be processed when " +
                    "GfpNativeVideoOptions.autoPlayBehavior is set to AutoPlayBehavior.None",
            )
        }

        /**
         * Callbacks passed here are ignored.
         */
        override fun bindPlaybackCallbacks(callbacks: VideoAdsCallbacks) = Unit
    }

    override fun getVideoController(): NativeAdViewCallbacks {
        return playbackController
    }

    override fun getBlurBackground(): Drawable? {
        return blurThumbnailImage?.getImageHolder()?.drawable
    }

    override fun getAudioFocusController(): AudioFocusManager? {
        return playback?.audioFocusManager
    }

    /**
     * Resumes only when the stored intent is to play.
     */
    override fun onResumePlayback() {
        runOnPlayback { adController, _ ->
            if (this@OutStreamVideoController.playWhenReady) {
                adController.resume()
            }
        }
    }

    /**
     * MANUAL sets the auto-pause flag, then saves state and pauses through onPlayWhenReady(true).
     * AUTO_PLAY saves state and stops playback. States that are not AutoPlayModeState do nothing.
     */
    override fun onPausePlayback() {
        runOnState { state ->
            when (state.mode) {
                AutoPlayMode.MANUAL -> {
                    getAutoPauseFlag().set(true)
                    onPlayWhenReady(true)
                }
                AutoPlayMode.AUTO_PLAY -> runOnPlayback { controller, playback ->
                    adProgress = playback.adProgress
                    initialMuted = playback.isMuted()
                    completedFlag = playback.isEnded()
                    playback.stopPlayback(controller)
                }
            }
        }
    }

    /**
     * When the argument is true, the player's current play-when-ready is copied into the stored
     * intent. Progress, mute and completion are then saved before pausing.
     */
    override fun onPlayWhenReady(updatePlayWhenReady: Boolean) {
        runOnPlayback { controller, playback ->
            if (updatePlayWhenReady) {
                this@OutStreamVideoController.playWhenReady = playback.playWhenReady
            }
            this@OutStreamVideoController.adProgress = playback.adProgress
            this@OutStreamVideoController.initialMuted = playback.isMuted()
            completedFlag = playback.isEnded()
            controller.pause()
        }
    }

    /**
     * A null argument falls back to the stored intent. MANUAL acts only when the value is true,
     * clearing the auto-pause flag and resuming. In AUTO_PLAY, turning play off while the intent
     * was on sets the auto-pause flag, so a recreated view loads paused.
     */
    override fun onForcePlayWhenReady(forcePlayWhenReady: Boolean?) {
        runOnState { state ->
            val value = forcePlayWhenReady ?: playWhenReady
            when (state.mode) {
                AutoPlayMode.MANUAL -> {
                    if (value) {
                        getAutoPauseFlag().set(false)
                        onResumePlayback()
                    }
                }
                AutoPlayMode.AUTO_PLAY -> {
                    runOnPlayback { controller, playback ->
                        if (!value && playWhenReady) {
                            getAutoPauseFlag().set(true)
                        }
                        playback.setPlayWhenReady(controller, value)
                    }
                }
            }
        }
    }

    /**
     * True only for AutoPlayEnabledState; the when covers just these two types.
     */
    fun NdaMediaState.isPlayingState(): Boolean {
        return when (this) {
            is AutoPlayEnabledState -> true
            is NoAutoPlayState -> false
        }
    }

    /**
     * Both fields are read once into locals, so the block always receives non-null values; it is
     * skipped if either is missing.
     */
    private fun runOnPlayback(block: (AdEventSink, OutStreamVideoAdPlayback) -> Unit) {
        val controller = adController
        val playback = playback
        if (controller != null && playback != null) {
            block(controller, playback)
        }
    }

    /**
     * Runs the block only when the auto-play state is an AutoPlayModeState.
     */
    fun runOnState(block: (AutoPlayModeState) -> Unit) {
        (autoPlayState as? AutoPlayModeState)?.let(block)
    }

    companion object {
        private const val TAG: String = "f2"

        /**
         * Parsed in createAdView only when enableMediaOverlayDim is set; otherwise no overlay
         * colour is passed.
         */
        const val OVERLAY_COLOR: String = "#14000000"
    }
}
