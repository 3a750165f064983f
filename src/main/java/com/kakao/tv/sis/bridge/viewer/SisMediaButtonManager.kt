/*
 * Wraps a MediaSessionCompat that turns system media-button play and pause commands into calls to
 * the assignable onPlay and onPause lambdas. It also publishes the playback state, so the system
 * offers the matching action. The init block creates, wires and activates the session. Callers
 * then assign the lambdas and call updatePlaybackState whenever playback changes.
 */
package com.kakao.tv.sis.bridge.viewer

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.session.MediaButtonReceiver

internal class SisMediaButtonManager(context: Context) {

    val mediaSession: MediaSessionCompat

    /**
     * Defaults to a no-op, so a button press that arrives before the lambda is assigned does
     * nothing.
     */
    var onPlay: () -> Unit = {}
    var onPause: () -> Unit = {}

    init {
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON).apply {
            component = ComponentName(context, MediaButtonReceiver::class.java)
        }

        // Broadcasts ACTION_MEDIA_BUTTON to MediaButtonReceiver, using request code 0 and an
        // immutable flag.
        val mediaButtonPendingIntent  = PendingIntent.getBroadcast(
            context,
            0,
            mediaButtonIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        mediaSession = MediaSessionCompat(context, context.packageName).apply {
            setCallback(
                object : MediaSessionCompat.Callback() {
                    override fun onPlay() {
                        // The qualified this reaches the outer property instead of this overriding
                        // method, and it reads the lambda on each call, so a later reassignment
                        // takes effect.
                        this@SisMediaButtonManager.onPlay()
                    }

                    override fun onPause() {
                        this@SisMediaButtonManager.onPause()
                    }
                }
            )
            setMediaButtonReceiver(mediaButtonPendingIntent)
            // The session must be active before it receives media-button events.
            isActive = true
        }
    }

    /**
     * While playing, the state advertises pause and toggle; any other state advertises play and
     * toggle. For example, STATE_PAUSED yields ACTION_PLAY or ACTION_PLAY_PAUSE. The position is
     * unknown and the speed is zero.
     */
    fun updatePlaybackState(playState: Int) {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    if (playState == PlaybackStateCompat.STATE_PLAYING) {
                        PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE
                    } else {
                        PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE
                    }
                )
                .setState(
                    playState,
                    PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN,
                    0.0f,
                    SystemClock.elapsedRealtime()
                )
                .build()
        )
    }
}
