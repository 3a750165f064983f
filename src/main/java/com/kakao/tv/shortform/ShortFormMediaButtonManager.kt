/*
 * Wraps a MediaSessionCompat that passes play and pause media-button events to two callbacks the
 * caller can replace. The session is created, given a media-button PendingIntent aimed at
 * MediaButtonReceiver, and made active during construction. Callers set the callbacks, call
 * updatePlaybackState as playback changes so the offered action matches, and call release when
 * finished.
 */
package com.kakao.tv.shortform

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.session.MediaButtonReceiver

class ShortFormMediaButtonManager constructor(context: Context) {

    /**
     * The callbacks are read when each event arrives, so assigning a new one affects later events.
     */
    var onPlayCallback: () -> Unit = {}

    var onPauseCallback: () -> Unit = {}

    val mediaSession = run {
        val component = ComponentName(context, MediaButtonReceiver::class.java)

        // Uses request code 0 and FLAG_IMMUTABLE; the broadcast targets MediaButtonReceiver
        // explicitly.
        val pendingIntent = Intent(Intent.ACTION_MEDIA_BUTTON).run {
            this.component = component
            PendingIntent.getBroadcast(context, 0, this, PendingIntent.FLAG_IMMUTABLE)
        }

        MediaSessionCompat(context, context.packageName, null, null).apply {
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPause() {
                    onPauseCallback()
                }

                override fun onPlay() {
                    onPlayCallback()
                }
            }, null)

            setMediaButtonReceiver(pendingIntent)

            isActive = true
        }
    }

    fun updatePlaybackState(state: Int) {
        // A playing state offers PAUSE and any other state offers PLAY; both add PLAY_PAUSE. For
        // example, STATE_PAUSED publishes ACTION_PLAY_PAUSE or ACTION_PLAY.
        val action = when (state) {
            PlaybackStateCompat.STATE_PLAYING -> PlaybackStateCompat.ACTION_PAUSE
            else -> PlaybackStateCompat.ACTION_PLAY
        }
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE.or(action))

        // The position is reported as unknown and the speed as 0 whatever the state, so only the
        // state and the actions carry information.
        val position = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
        val speed = 0f
        val updateTime = SystemClock.elapsedRealtime()

        stateBuilder.setState(
            state,
            position,
            speed,
            updateTime
        )

        mediaSession.setPlaybackState(stateBuilder.build())
    }

    /**
     * Ends the media session; the manager is not used again.
     */
    fun release() {
        mediaSession.release()
    }
}
