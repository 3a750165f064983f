/*
 * Defines the operations one player manager offers over a Media3 player: choosing media,
 * controlling playback and its lifecycle, querying position, size and state, and applying
 * settings. Because it extends Player.Listener, every implementation also receives the player's
 * events.
 */
package com.kakao.tv.player.player

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.kakao.tv.player.listener.OnTimerTaskListener
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.player.track.VideoTrack
import com.kakao.tv.player.view.Settings

interface BasePlayerManager : Player.Listener {
    fun setSettings(settings: Settings)
    /**
     * Nullable: callers must handle the case where no player is available.
     */
    fun getPlayer(): Player?
    fun setVideoId(id: String)
    fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long)
    fun clearMediaItems()
    fun prepare()
    fun reset()
    fun release()
    fun start()
    fun pause()
    fun stop()
    fun seekTo(positionMs: Long)
    fun setSurfaceSize(width: Int, height: Int)
    fun setVideoScalingMode(mode: Int)
    fun setPlaybackSpeed(speed: Float)
    fun getDuration(): Long
    fun getCurrentPosition(): Long
    fun getBufferedPosition(): Long
    fun getVolume(): Float
    fun getVideoWidth(): Int
    fun getVideoHeight(): Int
    fun getPlaybackState(): Int
    fun isPlaying(): Boolean
    fun getVideoTracks(): List<VideoTrack>
    fun applySettings(settings: Settings, videoProfile: VideoProfile)
    fun getPlayerLocation(): PlayerLocation
    fun isReady(): Boolean
    fun setTimerTaskListener(timerTaskListener: OnTimerTaskListener?)
    fun detach()
}
