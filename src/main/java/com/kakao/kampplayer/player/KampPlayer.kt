package com.kakao.kampplayer.player

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import androidx.annotation.Keep
import com.kakao.kampplayer.loader.abr.AbrConfig
import com.kakao.kampplayer.player.domain.VideoSize
import com.kakao.kampplayer.player.enums.VideoProfile
import com.kakao.kampplayer.track.MediaTrack
import unnamed.DebugEvent
import unnamed.DefaultPreloadManager
import unnamed.EventTime
import unnamed.PlayerEvent
import unnamed.PlayerException
import unnamed.PlayerOption
import unnamed.PreloadManager
import unnamed.SeekingMethod
import unnamed.VideoRatioMode

/**
 * Playback API over a PlayList. Instances come from Builder, which supplies defaults for
 * everything not set.
 */
interface KampPlayer {
    /** Player's context */
    val context: Context

    /** Element that is using for holding playlist */
    var playList: PlayList

    /** Current position of playback in milliseconds */
    val currentPositionMs: Long

    /** Returns the length of the current content in milliseconds */
    val durationMs: Long

    /** Adaptive bitrate configuration */
    var abrConfig: AbrConfig

    /** Max resolution specification */
    var maxVideoSize: VideoSize

    /** Returns the buffered position of the current content in milliseconds */
    val bufferedPositionMs: Long

    /** Returns the buffered amount of the current content in milliseconds */
    val bufferedDurationMs: Long

    /** Returns the buffered position as a percentage of the duration */
    val bufferedPercent: Int

    /** Whether the player handles audio focus */
    var handleAudioFocus: Boolean

    /** Volume of media audio */
    var mediaVolume: Float

    /** Mute state of media audio */
    var muted: Boolean

    /** Subtitle language to show */
    var subtitleLanguage: String

    /** Fast-forward increment unit in fixed time */
    var seekForwardIncrementUnit: Long

    /** Rewind increment unit in fixed time */
    var seekBackIncrementUnit: Long

    /** The method used for seeking */
    var seekingMethod: SeekingMethod

    /** Return current player status */
    fun state(): Int

    /** Whether playback is ongoing */
    fun playing(): Boolean

    /** Whether the player is actively loading video from source */
    val nowLoading: Boolean

    /** Pause video playback */
    fun pause()

    /** Start video playback */
    fun play()

    /** Prepare video from playList's current item */
    fun prepare()

    /** Stop video playback */
    fun stop()

    /** Release player instance and related resources */
    fun release()

    /** Seek to current item's default position */
    fun seekToDefaultPosition()

    /** Seek to specific time (in milliseconds) */
    fun seekTo(positionMs: Long)

    /** Seek to next */
    fun seekToNext()

    /** Seek to previous */
    fun seekToPrevious()

    /** Check if try to seek to next is possible */
    fun hasNextItem(): Boolean

    /** Check if try to seek to previous is possible */
    fun hasPreviousItem(): Boolean

    /** Seek to forward */
    fun seekForward()

    /** Seek to back */
    fun seekBack()

    /** Checks whether the player supports the given option */
    fun isSupported(option: PlayerOption): Boolean

    /** Current video size */
    fun videoSize(): VideoSize

    /** Set video resolution */
    fun selectVideo(videoSize: VideoSize)

    /** Set video resolution */
    fun selectVideo(videoProfile: VideoProfile)

    /** Set audio sample rate */
    fun selectAudio(sampleRate: Int)

    /** Get available track based on track type */
    fun getAvailableTracks(trackType: Int): List<MediaTrack>

    /** Get selected track based on track type */
    fun getSelectedTrack(trackType: Int): MediaTrack

    /** Set the track */
    fun selectTrack(trackType: Int, mediaTrack: MediaTrack)

    /** Add a listener to receive events */
    fun addListener(listener: Listener)

    /** Add a debug listener */
    fun addDebugListener(listener: DebugListener)

    /** Remove a listener */
    fun removeListener(listener: Listener)

    /** Remove debug listener */
    fun removeDebugListener(listener: DebugListener)

    /** Clear listeners */
    fun clearListeners()

    /** Clear debug listeners */
    fun clearDebugListeners()

    /** The aspect ratio mode */
    var videoRatioMode: VideoRatioMode

    @Keep
    fun getPlayerInfoString(isHtml: Boolean = true): String

    /**
     * Same keep rule and HTML default as getPlayerInfoString.
     */
    @Keep
    fun getVideoInfoString(isHtml: Boolean = true): String

    /**
     * Same keep rule and HTML default as getPlayerInfoString.
     */
    @Keep
    fun getAudioInfoString(isHtml: Boolean = true): String

    /** The play speed */
    var playSpeed: Float

    /** The repeat mode of playback */
    var playbackRepeatMode: Int

    /** The param set used for managing playback parameters */
    var params: PlaybackParams

    /** Flag used for updating playback type(i.e. audio-only) */
    var audioOnly: Boolean

    /** Sets[TextureView] to output the media stream to. */
    fun setTextureView(view: TextureView)

    /** Clears the texture view output of the player. */
    fun clearTextureView()

    /** Sets [SurfaceView] to output the media stream to. */
    fun setSurfaceView(view: SurfaceView)

    /** Clears the surface view output of the player. */
    fun clearSurfaceView()

    /** The preloadmanager instance used for managing media preload logics. */
    val preloadManager: PreloadManager

    /** The event listener used for listening player events */
    interface Listener {
        /**
         * Both callbacks have empty default bodies, so a listener overrides only the ones it
         * needs.
         */
        fun onPlayerEvent(event: PlayerEvent) {}
        fun onPlayerError(exception: PlayerException) {}
    }

    /** The event listener used for listening player debug events */
    interface DebugListener {
        /**
         * No default body here, so every debug listener must implement this.
         */
        fun onDebugEvent(event: DebugEvent, eventTime: EventTime)
    }

    /**
     * Setters return the builder for chaining, except item, which returns Unit and so ends a
     * chain.
     */
    class Builder(private val context: Context) {

        /**
         * Defaults: an empty playlist, the default quality config, audio focus handled, Kamp ABR
         * and its logging off, and no preload manager until build time.
         */
        private var playList: PlayList = PlayList()
        private var playbackParams: PlaybackParams = PlaybackParams(PlaybackParams.QualityConfig())
        private var handleAudioFocus: Boolean = true
        private var useKampAbr: Boolean = false
        private var enableAbrEsLog: Boolean = false
        private var preloadManager: PreloadManager? = null

        /** Sets whether the player should handle audio focus. The default is true */
        fun handleAudioFocus(enable: Boolean) = apply { handleAudioFocus = enable }

        /** Sets use Kamp custom abr module */
        fun useKampAbr(use: Boolean) = apply { useKampAbr = use }

        /** Enables Kamp custom Abr logging */
        fun enableAbrEsLog(enable: Boolean) = apply { enableAbrEsLog = enable }

        /** Sets new playList */
        fun playList(playList: PlayList) = apply { this.playList = playList }

        /** Appends item to playList */
        fun item(item: PlaybackItem) {
            // Appends to whichever playList the builder holds now. After playList() this is the
            // supplied list. If that list was empty, this item becomes its current item.
            this.playList.add(item)
        }

        /** Sets new playback params */
        fun params(params: PlaybackParams) = apply { this.playbackParams = params }

        /** Sets preload manager used for managing media preload logics */
        fun preloadManager(manager: PreloadManager) = apply { this.preloadManager = manager }

        /**
         * Builds a [KampPlayer] instance.
         *
         * @param isExoPlayer Specify true to use exoPlayer based default player
         */
        fun buildPlayer(isExoPlayer: Boolean = true): KampPlayer {
            // isExoPlayer defaults to true, so a plain buildPlayer() goes through buildExoPlayer.
            return if (isExoPlayer) buildExoPlayer() else buildCorePlayer()
        }

        /** Builds a [KampPlayer] instance with the arguments supplied to this builder. */
        fun buildCorePlayer(): KampPlayer {
            // When no preload manager was set, each build call creates a fresh
            // DefaultPreloadManager.
            @Suppress("DEPRECATION")
            return DefaultKampPlayer(
                context,
                playList,
                playbackParams,
                handleAudioFocus,
                useKampAbr,
                enableAbrEsLog,
                preloadManager ?: DefaultPreloadManager()
            )
        }

        /** Builds a [KampPlayer] instance with the arguments supplied to this builder. */
        fun buildExoPlayer(): KampPlayer {
            // Takes the same arguments as buildCorePlayer, including a new DefaultPreloadManager
            // when none was set.
            return DefaultKampPlayer(
                context,
                playList,
                playbackParams,
                handleAudioFocus,
                useKampAbr,
                enableAbrEsLog,
                preloadManager ?: DefaultPreloadManager()
            )
        }
    }
}
