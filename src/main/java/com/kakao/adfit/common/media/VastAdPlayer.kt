/*
 * Wraps one MediaPlayer per video ad behind the AdFitVideoAdPlayer interface and mirrors its life
 * in a single state field. The constructor wires the MediaPlayer listeners, sets the data source
 * and ends in INITIALIZED or ERROR. After that, prepare, play, pause and release each move the
 * state only from the states they accept, and each real change reaches the state callback once.
 */
package com.kakao.adfit.common.media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.kakao.adfit.visibility.Logger2

/**
 * The default [AdFitVideoAdPlayer]: plays the video ad at [path] (a URL or a local file) with the platform's
 * MediaPlayer, whose states the player's State follows. Progress is reported every 200 ms while playing.
 */
class VastAdPlayer(context: Context, path: String) : AdFitVideoAdPlayer {

    class Factory : AdFitVideoAdPlayer.Factory {
        override fun create(context: Context, path: String): AdFitVideoAdPlayer = VastAdPlayer(context, path)
    }

    private val mediaPlayer = MediaPlayer()
    private val handler = Handler(Looper.getMainLooper())

    private var onStateChanged: ((AdFitVideoAdPlayer, AdFitVideoAdPlayer.State) -> Unit)? = null
    private var onProgressChanged: ((AdFitVideoAdPlayer, Int) -> Unit)? = null
    private var onBufferingStateChanged: ((AdFitVideoAdPlayer, Boolean) -> Unit)? = null

    /**
     * Entering STARTED posts the progress runnable at once, and leaving it for any other state
     * cancels it. Setting the same value again does nothing, so a second play neither notifies
     * twice nor posts a second runnable that would double the report rate.
     */
    override var state: AdFitVideoAdPlayer.State = AdFitVideoAdPlayer.State.IDLE
        private set(value) {
            if (field != value) {
                field = value
                if (value == AdFitVideoAdPlayer.State.STARTED) handler.post(progressUpdater) else handler.removeCallbacks(progressUpdater)
                onStateChanged?.invoke(this, value)
            }
        }

    /**
     * The surface is kept even after release but is handed to the player only before it, because a
     * released MediaPlayer throws on further calls.
     */
    override var surface: Surface? = null
        set(value) {
            field = value
            if (state != AdFitVideoAdPlayer.State.RELEASED) {
                mediaPlayer.setSurface(value)
            }
        }

    override var videoWidth: Int = 0
        private set

    override var videoHeight: Int = 0
        private set

    override var hasAudioTrack: Boolean = false
        private set

    override var isBuffering: Boolean = false
        private set(value) {
            if (field != value) {
                field = value
                onBufferingStateChanged?.invoke(this, value)
            }
        }

    /**
     * Zero unless isPrepared holds; otherwise the length that MediaPlayer reports, in
     * milliseconds.
     */
    override val duration: Int
        get() = if (isPrepared) mediaPlayer.duration else 0

    /**
     * Reports the position and reschedules itself every 200 ms, which is five reports a second.
     * The first run after the state leaves STARTED ends the loop.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            if (state == AdFitVideoAdPlayer.State.STARTED) {
                onProgressChanged?.invoke(this@VastAdPlayer, mediaPlayer.currentPosition)
                handler.postDelayed(this, 200L)
            }
        }
    }

    init {
        mediaPlayer.setOnPreparedListener { player ->
            videoWidth = player.videoWidth
            videoHeight = player.videoHeight
            // If reading the track info throws, the video counts as having no audio track.
            hasAudioTrack = try {
                player.trackInfo.any { it.trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO }
            } catch (e: RuntimeException) {
                false
            }
            state = AdFitVideoAdPlayer.State.PREPARED
        }
        mediaPlayer.setOnVideoSizeChangedListener { _, width, height ->
            videoWidth = width
            videoHeight = height
        }
        // With looping on, playback restarts and the state stays STARTED. Otherwise a last report
        // is made at the full duration, since the latest 200 ms tick may have stopped short of the
        // end.
        mediaPlayer.setOnCompletionListener {
            if (!mediaPlayer.isLooping) {
                onProgressChanged?.invoke(this, duration)
                state = AdFitVideoAdPlayer.State.COMPLETED
            }
        }
        mediaPlayer.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> isBuffering = true
                MediaPlayer.MEDIA_INFO_BUFFERING_END, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> isBuffering = false
            }
            false
        }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            Logger2.warn("Video ad player error. [what = $what] [extra = $extra] [path = $path]")
            isBuffering = false
            state = AdFitVideoAdPlayer.State.ERROR
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener and the state stays ERROR.
            true
        }
        try {
            // This runs before any state callback can be set, so the callback first sees states
            // from prepare on. A bad path leaves the player in ERROR, where prepare does nothing.
            mediaPlayer.setDataSource(context, Uri.parse(path))
            state = AdFitVideoAdPlayer.State.INITIALIZED
        } catch (e: Exception) {
            Logger2.warn("Invalid video ad source. [path = $path]", e)
            state = AdFitVideoAdPlayer.State.ERROR
        }
    }

    override fun setLooping(looping: Boolean) {
        if (state != AdFitVideoAdPlayer.State.RELEASED) {
            mediaPlayer.isLooping = looping
        }
    }

    override fun setVolume(volume: Float) {
        if (state != AdFitVideoAdPlayer.State.RELEASED) {
            mediaPlayer.setVolume(volume, volume)
        }
    }

    override fun seekTo(positionMs: Int) {
        if (isPrepared) {
            mediaPlayer.seekTo(positionMs)
            // Progress is reported with the requested position right away, without waiting for the
            // seek to finish.
            onProgressChanged?.invoke(this, positionMs)
        }
    }

    override fun prepare() {
        if (state == AdFitVideoAdPlayer.State.INITIALIZED || state == AdFitVideoAdPlayer.State.STOPPED) {
            state = AdFitVideoAdPlayer.State.PREPARING
            mediaPlayer.prepareAsync()
        }
    }

    override fun play() {
        if (isPrepared) {
            mediaPlayer.start()
            state = AdFitVideoAdPlayer.State.STARTED
        }
    }

    override fun pause() {
        if (state == AdFitVideoAdPlayer.State.STARTED) {
            mediaPlayer.pause()
            state = AdFitVideoAdPlayer.State.PAUSED
        }
    }

    override fun release() {
        if (state != AdFitVideoAdPlayer.State.RELEASED) {
            // Cancelling first keeps a pending progress run from reading the position of a
            // released player. Later calls see RELEASED and do nothing.
            handler.removeCallbacks(progressUpdater)
            mediaPlayer.release()
            state = AdFitVideoAdPlayer.State.RELEASED
        }
    }

    override fun setOnStateChanged(callback: (AdFitVideoAdPlayer, AdFitVideoAdPlayer.State) -> Unit) {
        onStateChanged = callback
    }

    override fun setOnProgressChanged(callback: (AdFitVideoAdPlayer, Int) -> Unit) {
        onProgressChanged = callback
    }

    override fun setOnBufferingStateChanged(callback: (AdFitVideoAdPlayer, Boolean) -> Unit) {
        onBufferingStateChanged = callback
    }
}
