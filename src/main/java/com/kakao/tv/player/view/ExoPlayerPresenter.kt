/*
 * Owns a lazily built player manager and drives playback, media loading, audio focus and view
 * binding for subclasses. The manager's callbacks come back through the PlayerPresenterListener
 * overrides, most of which are empty hooks. A playback error either reloads a live stream that
 * fell behind the live window or releases the player. Both load methods first call resetPlayer
 * when no player exists, then apply settings, media item, speed and scaling mode, and finally
 * start or pause according to playWhenReady. Subclasses supply settings and raw media data through
 * the two abstract methods.
 */
package com.kakao.tv.player.view

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.media3.ui.PlayerView
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.common.Size
import com.kakao.tv.player.common.delegate.QoeTrackingDelegate
import com.kakao.tv.player.listener.PlayerPresenterListener
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.player.BasePlayerManager
import com.kakao.tv.player.player.DefaultExoPlayerManager
import com.kakao.tv.player.player.ExoCastPlayerManager
import com.kakao.tv.player.player.ExoPlayerManager
import com.kakao.tv.player.player.PlayerLocation
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.view.data.KTVMediaRawData
import com.kakao.tv.player.view.data.toVideoProfile

abstract class ExoPlayerPresenter(
    context: Context,
    val castEnabled: Boolean
) : PlayerPresenterListener {

    /**
     * This runs before the property initializers below. Construction throws unless both the SDK's
     * application context and its config are set.
     */
    init {
        if (KakaoTVSDK.applicationContext == null || KakaoTVSDK.config == null) {
            throw Exception("Call KakaoTVSDK.init() first")
        }
    }

    @JvmField
    var playerView: PlayerView? = null

    val analyticsDelegate = QoeTrackingDelegate()

    var playerListener: SimplePlayerListener? = null

    var audioFocusChangeDelegate: KakaoTVAudioFocusChangeDelegate? = null

    /**
     * The manager is built on first access to playerManager, and the cast-capable one is chosen
     * when castEnabled is true. The presenter and analyticsDelegate are attached as its listeners
     * before it is returned.
     */
    val playerManagerLazy: Lazy<BasePlayerManager> = lazy {
        val playerManager: ExoPlayerManager = if (castEnabled) {
            ExoCastPlayerManager(context)
        } else {
            DefaultExoPlayerManager(context)
        }
        playerManager.apply {
            presenterListener = this@ExoPlayerPresenter
            analyticsListener = analyticsDelegate
        }
    }

    /**
     * This is the requested profile passed to applySettings, while currentVideoProfile holds
     * whatever the player last reported through onProfileChanged.
     */
    var videoProfile: VideoProfile = VideoProfile.AUTO

    var currentVideoProfile: VideoProfile = VideoProfile.AUTO
    /**
     * This decides whether loads and onStart start or pause the player; startPlayback sets it to
     * true and pausePlayback sets it to false.
     */
    var playWhenReady = false

    /**
     * It is read from preferences once, at construction, and defaults to "off". resetPlayer hands
     * it to setVideoId.
     */
    var subtitleLanguage: String =
        Preference.getPref().getString("KAKAO_TV_PREFER_SUBTITLE_LANGUAGE", "off") ?: "off"

    val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * One request is built and reused, so abandonAudioFocusRequest gives up the same request that
     * requestAudioFocus made. Focus changes are delivered on the main looper to
     * onAudioFocusChanged.
     */
    val audioFocusRequest: AudioFocusRequestCompat = run {
        val builder = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
        builder.apply {
            setOnAudioFocusChangeListener(
                AudioManager.OnAudioFocusChangeListener { focusChange -> onAudioFocusChanged(focusChange) },
                Handler(Looper.getMainLooper())
            )
            setAudioAttributes(AudioAttributesCompat.Builder().apply {
                setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                setUsage(AudioAttributesCompat.USAGE_MEDIA)
            }.build())
        }.build()
    }

    val playerSize: Size = Size(0, 0)

    val playerManager: BasePlayerManager
        get() = playerManagerLazy.value
    val isRemoteLocation: Boolean
        get() = playerManager.getPlayerLocation() == PlayerLocation.Remote

    override fun onPlayerState(state: Int) = Unit

    override fun onPlaybackStateChanged(playbackState: Int, playWhenReady: Boolean) = Unit

    @CallSuper
    override fun onItemsLoaded(videoTrackList: ArrayList<*>) = Unit

    override fun onPlaylistChanged(subtitleList: List<String>) = Unit

    override fun onReady() = Unit

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onPlayerError(error: PlaybackException?) {
        // A live stream that fell behind the live window is reloaded instead of released
        if (error != null && error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            // This walks the whole cause chain. A BehindLiveWindowException at any depth resets
            // and stops the player; otherwise control falls through to a full release.
            var cause: Throwable? = error.cause
            while (cause != null) {
                if (cause is BehindLiveWindowException) {
                    resetPlayer()
                    playerManager.stop()
                    return
                }
                cause = cause.cause
            }
        }
        releasePlayer(true)
    }

    override fun onLocationChanged(location: PlayerLocation, position: Long, readyToSwitchPlayer: Boolean) = Unit

    override fun onTimeUpdate(position: Long, duration: Long, bufferPosition: Long) = Unit

    override fun onTrack(type: String, id: String) = Unit

    override fun onProgressChanged(progress: Int) = Unit

    override fun onScreenSizeChanged(zoom: Float, x: Int, y: Int, rotation: Int) = Unit

    @CallSuper
    override fun onProfileChanged(videoProfile: VideoProfile) {
        currentVideoProfile = videoProfile
        analyticsDelegate.setVideoProfile(videoProfile, automatic = true)
    }

    override fun onStart() {
        // If there is no listener, or auto-play is not enabled, onStart forces playWhenReady to
        // false, so the player ends up paused.
        if (playerListener?.isAutoPlayEnabled() != true) {
            playWhenReady = false
        }
        // start or pause is called only when the wanted state differs from what the player is
        // doing now.
        if (playWhenReady != playerManager.isPlaying()) {
            if (playWhenReady) {
                playerManager.start()
            } else {
                playerManager.pause()
            }
        }
    }

    override fun onEnd() = Unit

    @CallSuper
    open fun startPlayback() {
        playWhenReady = true
        playerManager.start()
        playerListener?.onRetry()
        playerListener?.onPlayerStateChanged(3)
    }

    @CallSuper
    open fun pausePlayback() {
        playWhenReady = false
        // Focus is abandoned on every pause, including a pause caused by losing focus.
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
        playerManager.pause()
        playerListener?.onPlayerStateChanged(4)
    }

    /**
     * This keeps the stored videoProfile and uses fixed options: speed 1.0 and scale-to-fit.
     */
    fun loadMedia(mediaItem: MediaItem, position: Long) {
        if (playerManager.getPlayer() == null) {
            resetPlayer()
        }
        playerManager.applySettings(getSettings(), videoProfile)
        playerManager.setMediaItem(mediaItem, position)
        playerManager.setPlaybackSpeed(1.0f)
        playerManager.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)

        if (playWhenReady) {
            playerManager.start()
        } else {
            playerManager.pause()
        }
        playerListener?.onPlayerStateChanged(1)
    }

    fun loadMediaWithPlaybackOptions(
        mediaItem: MediaItem,
        position: Long,
        playbackSpeed: Float,
        videoScalingMode: Int
    ) {
        if (playerManager.getPlayer() == null) {
            resetPlayer()
        }

        // Without edge info the media's own profile is used, otherwise the stream matching the preferred profile
        val videoProfile = if (getMediaRawData()?.edgeInfo == null) {
            getMediaRawData()?.videoProfile ?: this.videoProfile
        } else {
            // Suppose the preferred profile matches the second of two low-latency streams: that
            // stream's profile is used. If no stream matches, or there are no streams or no raw
            // data, the stored videoProfile is kept.
            getMediaRawData()?.let { mediaRawData ->
                mediaRawData.getLowLatencyStreams()?.let { low_latency_streams ->
                    low_latency_streams.firstOrNull { low_latency_stream ->
                        low_latency_stream.toVideoProfile() == Preference.getVideoProfile()
                    }?.toVideoProfile()
                }
            } ?: this.videoProfile
        }
        // Storing the choice means later loadMedia calls reuse it.
        this.videoProfile = videoProfile

        playerManager.applySettings(getSettings(), this.videoProfile)
        playerManager.setMediaItem(mediaItem, position)
        playerManager.setPlaybackSpeed(playbackSpeed)
        playerManager.setVideoScalingMode(videoScalingMode)

        if (playWhenReady) {
            playerManager.start()
        } else {
            playerManager.pause()
        }

        playerListener?.onPlayerStateChanged(1)
    }

    /**
     * This releases the manager, detaches the view and abandons focus. resetPlayer calls it with
     * false before setting up a fresh player, and onPlayerError calls it with true.
     */
    @CallSuper
    open fun releasePlayer(releaseTexture: Boolean) {
        playerManager.release()
        playerView?.setPlayer(null)
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
    }

    @CallSuper
    open fun onAudioFocusChanged(focusChange: Int) {
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK and any other code are ignored, so playback
        // continues.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                pausePlayback()
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                startPlayback()
            }
        }
    }

    open fun isAudioFocusSuppressed(): Boolean {
        return false
    }

    /**
     * Focus is requested only while the player is playing and a subclass has not suppressed it.
     */
    fun requestAudioFocusIfNeeded() {
        if (isAudioFocusSuppressed() || !isPlayerPlaying()) {
            return
        }
        AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
    }

    fun isPlayerPlaying() = playerManager.isPlaying()

    /**
     * The field is always updated, so a later resetPlayer binds the new view. The player moves
     * from the old view to the new one only when a player exists and the view actually changed.
     */
    fun setPlayerView(playerView: PlayerView?) {
        val previousExoPlayerView = this.playerView
        this.playerView = playerView
        playerManager.getPlayer()?.run {
            if (previousExoPlayerView != playerView) {
                playerView?.player = this
                previousExoPlayerView?.player = null
            }
        }
    }

    fun getPosition(): Long = playerManager.getCurrentPosition()

    fun getMediaDuration(): Long = playerManager.getDuration()

    fun getAspectRatio(): Float {
        // Without a player the ratio falls back to 16:9
        return if (playerManager.getPlayer() != null) {
            // For example, a 1280 by 720 video gives about 1.78.
            playerManager.getVideoWidth().toFloat() / playerManager.getVideoHeight()
        } else {
            16f / 9f
        }
    }

    /**
     * The order matters here: release first, then apply settings and the subtitle language, then
     * bind the new player to the current view.
     */
    fun resetPlayer() {
        releasePlayer(false)
        playerManager.setSettings(getSettings())
        playerManager.setVideoId(subtitleLanguage)
        playerView?.setPlayer(playerManager.getPlayer())
    }

    /**
     * The result feeds both setSettings in resetPlayer and applySettings in the load methods.
     */
    abstract fun getSettings(): Settings

    /**
     * When this is null, loadMediaWithPlaybackOptions keeps the stored videoProfile.
     */
    abstract fun getMediaRawData(): KTVMediaRawData?
}
