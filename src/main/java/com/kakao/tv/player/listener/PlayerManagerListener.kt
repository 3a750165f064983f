package com.kakao.tv.player.listener

import androidx.media3.exoplayer.ExoPlaybackException
import com.kakao.tv.player.player.track.VideoTrack

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
interface PlayerManagerListener {
    /**
     * Called when player prepared.
     */
    fun onPrepared() = Unit

    /**
     * Called when a player error occurred.
     */
    fun onPlayerError(error: ExoPlaybackException?, extra: Int) = Unit

    /**
     * Called when video media completed.
     */
    fun onCompletion() = Unit

    /**
     * Called when current time information updated.
     */
    fun onMediaTime(currentPosition: Long, bufferedPosition: Long, duration: Long) = Unit

    /**
     * Called when video playing and current size changed.
     */
    fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) = Unit

    /**
     * Called when first frame rendered for each video.
     */
    fun onRenderedFirstFrame() = Unit

    /**
     * Called when player buffering status on.
     */
    fun onStartBuffering() = Unit

    /**
     * Called when player buffering status off.
     */
    fun onStopBuffering() = Unit

    /**
     * Called when debug information updated.
     */
    fun onUpdateDebugText(currentPosition: Long, duration: Long) = Unit


    /**
     * Delivers the full current subtitle list, not just the change.
     */
    fun onChangedSubtitleList(subtitleList: List<String>) = Unit

    fun onChangeVideoTrackList(videoTrackList: List<VideoTrack>) = Unit
}
