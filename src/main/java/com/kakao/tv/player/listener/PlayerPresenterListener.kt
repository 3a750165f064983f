/*
 * Declares what a player presenter reports to its listener: readiness, start, progress and time
 * updates, playback state, errors and player state, profile and playlist changes, resume and
 * pause, screen size, loaded items, end, tracking and location changes. All sixteen methods are
 * abstract, so an implementer must override each one, and onPlayerError may receive null.
 */
package com.kakao.tv.player.listener

import androidx.media3.common.PlaybackException
import com.kakao.tv.player.model.enums.VideoProfile
import com.kakao.tv.player.player.PlayerLocation

interface PlayerPresenterListener {
    fun onReady()
    fun onStart()
    fun onProgressChanged(progress: Int)
    fun onTimeUpdate(currentTime: Long, bufferedPercent: Long, duration: Long)
    fun onPlaybackStateChanged(playbackState: Int, isReady: Boolean)
    fun onPlayerError(error: PlaybackException?)
    fun onPlayerState(state: Int)
    fun onProfileChanged(profile: VideoProfile)
    fun onPlaylistChanged(urls: List<String>)
    fun onResume()
    fun onPause()
    fun onScreenSizeChanged(playerMode: Float, newWidth: Int, newHeight: Int, viewMode: Int)
    fun onItemsLoaded(items: ArrayList<*>)
    fun onEnd()
    fun onTrack(impressionId: String, section: String)
    fun onLocationChanged(playerLocation: PlayerLocation, shouldAutoPlay: Long, hasSeeked: Boolean)
}
