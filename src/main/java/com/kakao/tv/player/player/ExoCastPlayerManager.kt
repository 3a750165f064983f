/*
 * Switches playback between the local player inherited from ExoPlayerManager and a CastPlayer.
 * Cast session callbacks call setLocation. It captures the current player's position and play
 * state, stops that player, flips location2 and reports the change to presenterListener. From then
 * on getPlayer returns the player for the new location. The cast player is built lazily and
 * registers this object as its session and player listener; detach removes both registrations.
 */
package com.kakao.tv.player.player

import android.content.Context
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.C
import androidx.media3.common.Player
import com.google.android.gms.cast.framework.CastContext
import com.kakao.tv.player.helper.CastHelper
import com.kakao.tv.player.model.katz.PlayInfo
import com.kakao.tv.player.model.katz.availableCast
import com.kakao.tv.tool.util.L

internal class ExoCastPlayerManager(context: Context) : ExoPlayerManager(context), SessionAvailabilityListener {

    private val context2 = context

    /**
     * Built on first access; null when no CastContext can be obtained, so getPlayer yields null
     * while Remote.
     */
    private val castPlayer by lazy {
        castContextOf(context2)?.let { CastPlayer(it, KakaoMediaItemConverter()) }
            ?.apply {
                setSessionAvailabilityListener(this@ExoCastPlayerManager)
                addListener(this@ExoCastPlayerManager)
            }
    }

    /**
     * Starts Local and is reassigned only by setLocation.
     */
    private var location2: PlayerLocation = PlayerLocation.Local

    // Shared cast context, or null when the cast framework is unavailable
    private fun castContextOf(context: Context?): CastContext? =
        try {
            // A null context falls back to the shared instance without arguments.
            if (context == null) {
                CastContext.getSharedInstance()
            } else {
                CastContext.getSharedInstance(context)
            }
        } catch (e: Exception) {
            L.error(e, null)
            null
        }

    private fun setLocation(location: PlayerLocation) {
        // Repeated callbacks for the current location do nothing, so the player is not stopped
        // twice.
        if (location2 == location) return
        val playerManager = this

        val info = mediaItem?.localConfiguration?.tag as? PlayInfo
        // Items that may not be cast stay local
        if (location == PlayerLocation.Remote && !info.availableCast) {
            // Failures here are only logged; the location stays unchanged.
            try {
                CastHelper.requestCastStatus(context2)
            } catch (e: Exception) {
                L.error(e, null)
            }
            return
        }

        // These defaults are reported when there is no player or playback had ended, so an ended
        // item carries no resume position.
        var position = C.TIME_UNSET
        var isPlaying = false
        playerManager.getPlayer()?.run {
            if (playbackState != Player.STATE_ENDED) {
                position = currentPosition
                isPlaying = playWhenReady
            }
            // location2 is still the old value here, so this stops the player being left.
            stop()
        }
        location2 = location
        // For example, leaving Local while playing at 42000 ms reports (Remote, 42000, true).
        presenterListener?.onLocationChanged(location, position, isPlaying)
    }

    override fun getPlayerLocation(): PlayerLocation {
        return location2
    }

    override fun isReady(): Boolean = getPlayer()?.playbackState == Player.STATE_READY

    /**
     * Accessing castPlayer here first initializes it if needed, which registers listeners just
     * before they are removed.
     */
    override fun detach() {
        castPlayer?.apply {
            stop()
            removeListener(this@ExoCastPlayerManager)
            setSessionAvailabilityListener(null)
        }
    }

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Applies only to the cast player going idle: onReady fires when the remote client's
        // player state equals 1.
        if (location2 == PlayerLocation.Remote && playbackState == Player.STATE_IDLE) {
            val castSession = castContextOf(context2)?.sessionManager?.currentCastSession
            if (castSession?.remoteMediaClient?.playerState == 1) {
                presenterListener?.onReady()
            }
        }
    }

    override fun onCastSessionAvailable() {
        setLocation(PlayerLocation.Remote)
    }

    override fun onCastSessionUnavailable() {
        setLocation(PlayerLocation.Local)
    }

    override fun getPlayer(): Player? {
        return when (location2) {
            PlayerLocation.Local -> super.getPlayer()
            PlayerLocation.Remote -> castPlayer
        }
    }
}
