/*
 * Provides an abstract session service that wraps the KampPlayer supplied by a subclass in a
 * PlaybackSession and hands it to controllers. onCreate registers a notification listener and then
 * calls start, which builds the session, its bitmap loader and a notification provider, and stores
 * the session in mediaSession. onGetSession returns that single session to every controller, or
 * null when none exists. onDestroy removes the session from the shared session table, releases it
 * and the player, then clears the listener. When playback cannot be resumed, the listener posts a
 * fixed notification on a channel that is created on first use.
 */
package com.kakao.kampplayer.player.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.annotation.Keep

import com.kakao.kampplayer.player.KampPlayer

import unnamed.BitmapDefaults
import unnamed.CachingBitmapLoader
import unnamed.Checks
import unnamed.ExpandedTextStyle
import unnamed.ItemList
import unnamed.Logger
import unnamed.NotificationBuilder
import unnamed.NotificationManagerWrapper
import unnamed.PlaybackSession
import unnamed.R
import unnamed.SessionCallback
import unnamed.SessionNotificationProvider
import unnamed.SessionPlayer
import unnamed.SessionService
import unnamed.SourceBitmapLoader

@Keep
abstract class BasePlaybackService : SessionService() {
    /**
     * Null until start runs from onCreate, and null again after onDestroy.
     */
    private var mediaSession: PlaybackSession? = null

    abstract val smallIconResId: Int
    /**
     * When set on Android S or later, it must be an activity PendingIntent, or the argument check
     * in start fails.
     */
    abstract val singleTopActivity: PendingIntent?
    abstract val player: KampPlayer

    fun cancel() = Logger.v("cancel")

    override fun onCreate() = run {
        super.onCreate()
        Logger.v("플레이백 서비스 생성")

        // The listener is registered before start creates the session.
        setListener(NotificationListener())
        start()
    }

    override fun onDestroy() = run {
        Logger.v("플레이백 서비스 종료")
        // The table entry is removed under PlaybackSession.lock, and exceptions from the removal
        // or from impl.release are swallowed so that the player is still released.
        mediaSession?.let { s ->
            try {
                synchronized(PlaybackSession.lock) {
                    PlaybackSession.sessions.remove(s.impl.id)
                }
                s.impl.release()
            } catch (_: Exception) {
                // Ignore
            }
            s.player.release()
        }
        // Once this is cleared, later onGetSession calls return null.
        mediaSession = null
        clearListener()
        super.onDestroy()
    }

    override fun onGetSession(controllerInfo: PlaybackSession.ControllerInfo): PlaybackSession? = mediaSession

    override fun onTaskRemoved(rootIntent: Intent?) = run {
        Logger.v("onTaskRemoved")
        // Stopping the service here leads to onDestroy, which releases the session and the player.
        stopSelf()
    }

    inner class NotificationListener : SessionService.Listener {
        override fun onPlaybackResumeFailed() {
            // Below Android 13 the runtime notification permission is not checked here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Notification permission is required but not granted
                Logger.v("Notification permission is required but not granted")
                return
            }
            val notificationManagerCompat = NotificationManagerWrapper(this@BasePlaybackService)
            // The channel has to exist before notify is called.
            ensureNotificationChannel(notificationManagerCompat)

            val builder =
                NotificationBuilder(this@BasePlaybackService, NOTIFICATION_CHANNEL_ID).apply {
                    notification.icon = smallIconResId
                    // Both texts go through limitLength before they are set.
                    contentTitle = NotificationBuilder.limitLength("Playback cannot be resumed")
                    setStyle(
                        ExpandedTextStyle().apply {
                            text = NotificationBuilder.limitLength("Press on the play button on the media notification if it\n    is still present, otherwise please open the app to start the playback and re-connect the session\n    to the controller")
                        },
                    )
                    priority = Notification.PRIORITY_DEFAULT
                    setFlag(Notification.FLAG_AUTO_CANCEL, true)
                    // Tapping opens the session activity if a session exists; FLAG_AUTO_CANCEL
                    // dismisses the notification on tap.
                    contentIntent = mediaSession?.impl?.sessionActivity
                }
            // Uses the same NOTIFICATION_ID that the media notification provider is given.
            notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * Creates the channel only when none exists under NOTIFICATION_CHANNEL_ID, so repeated calls
     * do nothing.
     */
    private fun ensureNotificationChannel(notificationManagerCompat: NotificationManagerWrapper) {
        if (notificationManagerCompat.notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null) {
            return
        }

        val channel =
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        notificationManagerCompat.notificationManager.createNotificationChannel(channel)
    }

    private fun start() {
        // The cast throws if the subclass player is not a SessionPlayer, and checkArgument then
        // requires the player to report that it is session compatible.
        val player = this.player as SessionPlayer
        val callback = SessionCallback()
        Checks.checkArgument(player.isSessionCompatible())

        // intent stays null when singleTopActivity is null, and the session is then built without
        // a session activity.
        var intent: PendingIntent? = null
        singleTopActivity?.let {
            intent = it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Checks.checkArgument(it.isActivity)
            }
        }

        val bitmapLoaderBuilder =
            SourceBitmapLoader.Builder(this).apply {
                // Takes the shared default limit and enables local caching, and the resulting
                // loader is wrapped in a CachingBitmapLoader.
                maxCommandForMediaItems = BitmapDefaults.defaultLimit.get()
                shouldCacheLocally = true
            }

        // 미디어 세션 생성
        val session =
            PlaybackSession(
                this,
                player,
                intent,
                ItemList.EMPTY,
                ItemList.EMPTY,
                ItemList.EMPTY,
                callback,
                Bundle(),
                Bundle(),
                CachingBitmapLoader(SourceBitmapLoader(bitmapLoaderBuilder)),
            )

        val mediaNotificationProvider =
            SessionNotificationProvider(
                this,
                { _: PlaybackSession -> NOTIFICATION_ID },
                NOTIFICATION_CHANNEL_ID,
                R.string.notification_channel_name,
            ).apply {
                // A value of -1 leaves the provider's own small icon in place, although the
                // resume-failure notification still uses smallIconResId as given.
                if (smallIconResId != -1) {
                    smallIconResourceId = smallIconResId
                }
            }

        // The provider is set before onUpdateNotification so that the first update for the new
        // session uses it; mediaSession is assigned only after that.
        setMediaNotificationProvider(mediaNotificationProvider)
        onUpdateNotification(session, true)
        mediaSession = session
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "NOTIFICATION_ID_PLAYBACK_SERVICE"
        private const val NOTIFICATION_ID = 1001
    }
}
