/*
 * Wraps a Media3 ExoPlayer built from Settings and forwards its playback, size, metadata and track
 * events to a PlayerPresenterListener. setSettings must run first because it builds the player;
 * until then, calls that touch the player do nothing or return zero or false. setMediaItem records
 * a load start time, attaches an AdaptiveTrackControl and prepares the item, and the first
 * STATE_READY afterwards turns that start time into loadTimeMs. release saves volume, play intent,
 * item index and position before dropping the player, and stop later replays the stored item from
 * that saved state on the current player.
 */
package com.kakao.tv.player.player

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.metadata.id3.TextInformationFrame

import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.listener.OnTimerTaskListener
import com.kakao.tv.player.listener.PlayerPresenterListener
import com.kakao.tv.player.model.enums.ContentType
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.player.track.AdaptiveTrackControl
import com.kakao.tv.player.player.track.TrackControl
import com.kakao.tv.player.player.track.VideoTrack
import com.kakao.tv.player.utils.getTextTrackLanguages
import com.kakao.tv.player.utils.setPreferredTextLanguage
import com.kakao.tv.player.utils.getResolution
import com.kakao.tv.player.utils.timer.TimerTask
import com.kakao.tv.player.view.Settings
import com.kakao.tv.tool.util.L

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

/**
 * [BasePlayerManager]를 구현한 Exo player 구현체
 */
abstract class ExoPlayerManager(appContext: Context) : BasePlayerManager, MetadataOutput,
    TrackControl.Listener {
    override fun getPlayerLocation(): PlayerLocation = PlayerLocation.Local

    companion object {
        /**
         * Reads the type from the item's URI. A last path segment of "npp" gives NPP; otherwise
         * Util.inferContentType decides. DASH and HLS map through, and every other result falls
         * back to MP4: for example, .../manifest.mpd gives DASH and .../clip.mp4 gives MP4. An
         * item without a local configuration or URI throws at the !! operator.
         */
        fun resolveContentType(mediaItem: MediaItem): ContentType = mediaItem.localConfiguration?.uri!!.let {
            if (it.lastPathSegment == "npp") {
                ContentType.NPP
            } else {
                when (Util.inferContentType(it)) {
                    C.CONTENT_TYPE_DASH -> ContentType.DASH
                    C.CONTENT_TYPE_HLS -> ContentType.HLS
                    else -> ContentType.MP4
                }
            }
        }
    }

    protected val context: Context = appContext

    private var timerTaskListener: OnTimerTaskListener? = null

    private var player: ExoPlayer? = null

    /**
     * Size cap for track selection, taken from setSurfaceSize; both values stay unbounded until a
     * surface size is reported.
     */
    protected var maxWidth = Int.MAX_VALUE
    protected var maxHeight = Int.MAX_VALUE
    /**
     * Preferred text-track language, kept so that setSettings can apply it again to each newly
     * built player.
     */
    protected var language = "off"
    internal var trackControl: AdaptiveTrackControl? = null
    protected var savedVolume = 0f
    internal var analyticsListener: AnalyticsListener? = null
    protected var mediaItem: MediaItem? = null
    /**
     * Pixel width/height ratio from the last onVideoSizeChanged; getVideoWidth multiplies the raw
     * width by it.
     */
    protected var pixelAspectRatio = 1f
    /**
     * Corrected width over height; applySettings treats a value of 1 or less as a portrait video.
     */
    protected var displayRatio = 1f

    /**
     * Filled by release and read by stop; savedWindowIndex stays C.INDEX_UNSET until release runs
     * while a player exists.
     */
    protected var wasPlaying = false
    protected var savedWindowIndex = C.INDEX_UNSET
    protected var savedPositionMs = C.TIME_UNSET

    /**
     * Receives every forwarded event; while it is null, events are dropped.
     */
    internal var presenterListener: PlayerPresenterListener? = null

    private var volume = 1f

    private var progressTimer: TimerTask? = null

    /**
     * Wall-clock time when setMediaItem ran, or -1 after release. loadTimeMs is the delay from
     * this time to the first STATE_READY, and 0 means it has not been measured yet.
     */
    protected var startTimeMs: Long = -1
    var loadTimeMs: Long = 0

    /**
     * Creates a new AdaptiveTrackControl only when the player's selector is a
     * DefaultTrackSelector, then caps it at the current surface size and registers it for
     * analytics events. The contentType argument is not read.
     */
    fun setupTrackControl(contentType: ContentType) {
        val player = player ?: return
        val trackSelector = player.trackSelector ?: return

        if (trackSelector is DefaultTrackSelector) {
            trackControl = AdaptiveTrackControl(this, trackSelector)
        }

        trackControl?.setMaxSize(maxWidth, maxHeight)
        trackControl?.let { player.addAnalyticsListener(it) }
    }

    override fun getVideoHeight(): Int = player?.videoSize?.height ?: 0
    /**
     * Reports width in display pixels: a 1440-pixel-wide stream with a pixel ratio of 1.3333
     * reports 1920.
     */
    override fun getVideoWidth(): Int = ((player?.videoSize?.width ?: 0) * pixelAspectRatio).roundToInt()

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Uses the fixed fallback ratio when the reported pixel ratio is infinite or NaN. A
        // 720x720 frame with ratio 1 gives a display ratio of 1.0, which applySettings counts as
        // portrait.
        pixelAspectRatio = if (videoSize.pixelWidthHeightRatio.isInfinite() || videoSize.pixelWidthHeightRatio.isNaN()) 1.7777778f else videoSize.pixelWidthHeightRatio
        val width = videoSize.width * pixelAspectRatio
        displayRatio = width / videoSize.height

        presenterListener?.onScreenSizeChanged(
            displayRatio,
            width.roundToInt(),
            videoSize.height,
            videoSize.unappliedRotationDegrees,
        )
    }

    /**
     * These getters return 0 while no player exists.
     */
    override fun getBufferedPosition(): Long = getPlayer()?.bufferedPosition ?: 0L

    override fun getDuration(): Long = getPlayer()?.duration ?: 0L

    override fun detach() {
        //no op
    }

    override fun getCurrentPosition(): Long = getPlayer()?.currentPosition ?: 0L

    override fun onVideoProfileSelected(videoProfile: VideoProfile) {
        presenterListener?.onProfileChanged(videoProfile)
    }

    override fun onTracksUpdated(videoTrackList: ArrayList<VideoTrack>) {
        presenterListener?.onItemsLoaded(videoTrackList)
    }

    /**
     * Checks every entry. Only text information frames with at least one value are considered, and
     * only TXXX frames are passed on, with their id and first value.
     */
    override fun onMetadata(metadata: Metadata) {
        for (i in 0 until metadata.length()) {
            val entry = metadata[i]
            entry.run {
                if (this is TextInformationFrame) {
                    if (this.values.isNotEmpty()) {
                        when (this.id) {
                            "TXXX" -> presenterListener?.onTrack(this.id, this.values.first())
                            "TKMP" -> {
                                // TODO TKMP Id3 Tag
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        presenterListener?.onPlayerState(reason)
    }

    override fun setMediaItem(mediaItem: MediaItem, startTimeMs: Long) {
        // Resets the load timing so that the next STATE_READY measures this item.
        this.startTimeMs = System.currentTimeMillis()
        loadTimeMs = 0
        this.mediaItem = mediaItem
        val contentType = resolveContentType(mediaItem)
        // Track control is set up before the item is handed to the player, so it is registered
        // before the new item's track events arrive.
        setupTrackControl(contentType)

        // A start time of 0 or less resets the position to the item's default; a positive value
        // starts there, in milliseconds.
        if (startTimeMs <= 0) {
            getPlayer()?.setMediaItem(mediaItem, true)
        } else {
            getPlayer()?.setMediaItem(mediaItem, startTimeMs)
        }

        getPlayer()?.prepare()
    }

    override fun isPlaying(): Boolean = getPlayer()?.isPlaying ?: false

    override fun seekTo(latencyMs: Long) {
        getPlayer()?.seekTo(latencyMs)
    }

    /**
     * Rebuilds the track constraints on the current player. AUTO bounds both dimensions by the
     * settings sizes. Any other profile leaves width unbounded and fixes the height range to the
     * profile's resolution, using the portrait variant when displayRatio is 1 or less.
     */
    override fun applySettings(settings: Settings, targetVideoProfile: VideoProfile) {
        val player = player ?: return
        player.apply {
            val trackSelectorParameters = this.trackSelectionParameters
            val parametersBuilder: TrackSelectionParameters.Builder

            if (targetVideoProfile == VideoProfile.AUTO) {
                parametersBuilder = trackSelectorParameters.buildUpon()
                    .setMaxVideoSize(settings.maxVideoSize, settings.maxVideoSize)
                    .setMinVideoSize(settings.minVideoSize, settings.minVideoSize)
            } else {
                val isPortraitVideo = displayRatio <= 1

                parametersBuilder = trackSelectorParameters.buildUpon()
                    .setMaxVideoSize(Int.MAX_VALUE, targetVideoProfile.getResolution(isPortraitVideo))
                    .setMinVideoSize(Int.MIN_VALUE, targetVideoProfile.getResolution(isPortraitVideo))
            }

            this.trackSelectionParameters = parametersBuilder.build()
        }
    }

    /**
     * Builds a new ExoPlayer and stores it as player. It uses an adaptive track selector with the
     * settings' quality-switch timings and a bandwidth meter seeded per network type.
     */
    override fun setSettings(settings: Settings) {
        val exoPlayer = ExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context).apply {
                forceEnableMediaCodecAsynchronousQueueing()
            },
        ).apply {
            setTrackSelector(
                DefaultTrackSelector(
                    context,
                    AdaptiveTrackSelection.Factory(
                        settings.minDurationForQualityIncreaseMs,
                        settings.maxDurationForQualityDecreaseMs,
                        settings.minDurationToRetainAfterDiscardMs,
                        settings.bandwidthFraction,
                    ),
                ),
            )
            // Buffer bounds come from settings. The two playback-start thresholds are 0, so
            // playback may start or resume as soon as anything is buffered, and no back buffer is
            // kept.
            setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        settings.minBufferMs,
                        settings.maxBufferMs,
                        0,
                        0,
                    )
                    .setBackBuffer(0, false)
                    .build(),
            )
            // Both 5G variants share settings.initialBitrate5g.
            setBandwidthMeter(
                DefaultBandwidthMeter.Builder(context)
                    .setInitialBitrateEstimate(
                        C.NETWORK_TYPE_UNKNOWN,
                        settings.initialBitrateUnknown,
                    )
                    .setInitialBitrateEstimate(
                        C.NETWORK_TYPE_WIFI,
                        settings.initialBitrateWifi,
                    )
                    .setInitialBitrateEstimate(
                        C.NETWORK_TYPE_ETHERNET,
                        settings.initialBitrateEthernet,
                    )
                    .setInitialBitrateEstimate(
                        C.NETWORK_TYPE_2G,
                        settings.initialBitrate2g,
                    )
                    .setInitialBitrateEstimate(
                        C.NETWORK_TYPE_3G,
                        settings.initialBitrate3g,
                    )
                    .setInitialBitrateEstimate(
                        C.NETWORK_TYPE_4G,
                        settings.initialBitrate4g,
                    )
                    .setInitialBitrateEstimate(
                        C.NETWORK_TYPE_5G_SA,
                        settings.initialBitrate5g,
                    )
                    .setInitialBitrateEstimate(
                        C.NETWORK_TYPE_5G_NSA,
                        settings.initialBitrate5g,
                    )
                    .setSlidingWindowMaxWeight(settings.slidingWindowMaxWeight)
                    .build(),
            )
            setMediaSourceFactory(KakaoMediaSourceFactory(context, KakaoTVSDK.exoPlayerAdapter))
        }.build()

        exoPlayer.addListener(this)
        // Only an analytics listener assigned before this call is attached; one set later waits
        // for the next setSettings.
        analyticsListener?.let { exoPlayer.addAnalyticsListener(it) }

        // Applies the stored language and size bounds again, so a rebuilt player keeps earlier
        // choices.
        setPreferredTextLanguage(exoPlayer, language)

        val newParameters = exoPlayer.trackSelectionParameters.buildUpon()
            .setMaxVideoSize(settings.maxVideoSize, settings.maxVideoSize)
            .setMinVideoSize(settings.minVideoSize, settings.minVideoSize)
            .build()

        exoPlayer.trackSelectionParameters = newParameters

        player = exoPlayer
    }

    override fun setVideoScalingMode(videoScalingMode: Int) {
        player?.let {
            it.videoScalingMode = videoScalingMode
        }
    }

    /**
     * Forwards every state to onProgressChanged before mapping it. Only the first READY after
     * setMediaItem, stop or release, while loadTimeMs is still 0, computes the load time and
     * reports the start and the available text languages. Later READY transitions, for example
     * after a seek, skip that block.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        presenterListener?.onProgressChanged(playbackState)
        when (playbackState) {
            Player.STATE_IDLE -> {
                presenterListener?.onPause()
            }
            Player.STATE_BUFFERING -> {
                presenterListener?.onResume()
            }
            Player.STATE_READY -> {
                presenterListener?.onPause()
                if (loadTimeMs <= 0) {
                    loadTimeMs = System.currentTimeMillis() - startTimeMs
                    presenterListener?.onStart()
                    presenterListener?.onPlaylistChanged(
                        getPlayer()?.let {
                            getTextTrackLanguages(it)
                        } ?: emptyList()
                    )
                }
            }
            Player.STATE_ENDED -> {
                presenterListener?.onReady()
            }
            else -> {
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        presenterListener?.onPlaybackStateChanged(playbackState, playWhenReady)
        // Replaces any running progress timer with a new TimerTask using 500 ms timings; when
        // playWhenReady is false, the timer is cancelled. The timer listener is told to stop when
        // this timer is created and to start when it is cancelled.
        if (playWhenReady) {
            progressTimer?.cancel()
            progressTimer = null

            // timer ticks are handed to the main thread
            val handler = Handler(Looper.getMainLooper())
            // The getters are read when the task runs on the main thread, so each tick reports
            // current values.
            val task = Runnable { presenterListener?.onTimeUpdate(getCurrentPosition(), getBufferedPosition(), getDuration()) }
            progressTimer = TimerTask(
                { handler.post(task) },
                500L,
                500L,
                TimeUnit.MILLISECONDS
            )

            timerTaskListener?.onTimerStop()
        } else {
            progressTimer?.cancel()
            progressTimer = null

            timerTaskListener?.onTimerStart()
        }
    }

    override fun getVideoTracks(): List<VideoTrack> = trackControl?.tracks ?: emptyList()

    override fun onRenderedFirstFrame() {
        presenterListener?.onEnd()
    }

    override fun onPlayerError(error: PlaybackException) {
        presenterListener?.onPlayerError(error)
    }

    override fun getVolume(): Float {
        return player?.run {
            playbackParameters.speed
        }
            ?: 0f
    }

    override fun setPlaybackSpeed(speed: Float) {
        player?.apply {
            val pitch = playbackParameters.pitch

            this.playbackParameters = PlaybackParameters(speed, pitch)
        }
    }

    override fun getPlaybackState(): Int = player?.playbackState ?: 0

    override fun isReady(): Boolean = getPlayer()?.playbackState == Player.STATE_READY

    override fun reset() {
        getPlayer()?.clearMediaItems()
    }

    override fun start() {
        // A volume of 0, set by clearMediaItems, keeps the player muted; otherwise prepare sets
        // the volume back to 1. In both cases, playback is then requested.
        if (volume == 0f) {
            clearMediaItems()
        } else {
            prepare()
        }
        getPlayer()?.playWhenReady = true
    }

    override fun pause() {
        getPlayer()?.playWhenReady = false
    }

    /**
     * Restores what release saved: the play intent, the volume and, when an index was saved, the
     * item index and position. The stored item is then set again, resetting position only when
     * nothing was saved, and prepared. loadTimeMs is cleared first so that the next READY is
     * measured again.
     */
    override fun stop() {
        loadTimeMs = 0
        getPlayer()?.playWhenReady = wasPlaying
        player?.setVolume(savedVolume)

        val isSavedStatePlayable = savedWindowIndex != C.INDEX_UNSET
        if (isSavedStatePlayable) {
            getPlayer()?.seekTo(savedWindowIndex, savedPositionMs)
        }

        val mediaItem = mediaItem ?: return
        val contentType = resolveContentType(mediaItem)
        setupTrackControl(contentType)
        getPlayer()?.setMediaItem(mediaItem, !isSavedStatePlayable)
        getPlayer()?.prepare()
    }

    override fun prepare() {
        player?.setVolume(1f)
        volume = 1f
    }

    /**
     * Sets the player volume to 0.01 and then to 0, and records 0 so that start keeps the player
     * muted.
     */
    override fun clearMediaItems() {
        player?.setVolume(0.01f)
        player?.setVolume(0f)
        volume = 0f
    }

    override fun setTimerTaskListener(timerTaskListener: OnTimerTaskListener?) {
        this.timerTaskListener = timerTaskListener
    }

    override fun getPlayer(): Player? = this.player

    /**
     * The cap also applies to track controls that setupTrackControl creates later.
     */
    override fun setSurfaceSize(width: Int, height: Int) {
        maxWidth = width
        maxHeight = height

        trackControl?.setMaxSize(maxWidth, maxHeight)
    }

    /**
     * Stores the language for players built later and applies it to the current one.
     */
    override fun setVideoId(languageCode: String) {
        this.language = languageCode

        setPreferredTextLanguage(player, languageCode)
    }

    /**
     * Reads volume, play state, item index and content position, with negative positions clamped
     * to 0, before stopping and releasing the player. With no player, savedVolume becomes 0 while
     * the other saved fields keep their values. Afterwards it detaches listeners, drops the
     * player, cancels the progress timer and clears the timing fields.
     */
    override fun release() {
        L.debug("release::" + if (getPlayer() != null) "execute" else "pass")

        savedVolume = player?.volume ?: 0f
        getPlayer()?.run {
            wasPlaying = isPlaying
            savedWindowIndex = currentMediaItemIndex
            savedPositionMs = maxOf(0L, contentPosition)
        }

        player?.apply {
            stop()
            release()

            removeListener(this@ExoPlayerManager)

            analyticsListener?.let { this.removeAnalyticsListener(it) }
            trackControl?.let { this.removeAnalyticsListener(it) }
        }
        player = null

        progressTimer?.cancel()
        progressTimer = null
        timerTaskListener?.onTimerStart()
        startTimeMs = -1
        loadTimeMs = 0
    }
}
