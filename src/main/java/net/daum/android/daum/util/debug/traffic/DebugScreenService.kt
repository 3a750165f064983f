/*
 * Shows a floating debug overlay with this app's network traffic and keeps it refreshed once a
 * second while a foreground service and its notification stay up. Intents with the ON, OFF and
 * CONTROL actions drive the service. ON inflates the overlay, takes traffic baselines, adds the
 * window and starts the foreground notification. OFF stops the service. CONTROL shows or hides the
 * overlay, or resets the baseline. The inner DebugScreen holds the views, the ready flag and the
 * baseline records that the refresh handler and the commands share; ready must be true before any
 * refresh, show, hide or reset has an effect.
 */
package net.daum.android.daum.util.debug.traffic

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.net.TrafficStats
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.TextView

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

import net.daum.android.daum.R
import net.daum.android.daum.util.NotificationUtils

/**
 * Also handles its own CONTROL reset intent, which the notification's clear action sends back to
 * it.
 */
class DebugScreenService : Service() {
    private val screen = DebugScreen()

    private var windowManager: WindowManager? = null

    /**
     * The no-argument Handler runs its messages on the looper of the thread that builds the
     * service. Each refresh re-arms itself, so a single MSG_REFRESH keeps the loop going until it
     * is removed.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_REFRESH -> {
                    val screen = screen
                    // When the overlay was torn down or never attached, no refresh runs and none
                    // is re-armed, so the loop ends.
                    if (screen.ready) {
                        // The UID counters count from device boot, which is why the boot line
                        // shows currentRecord unchanged.
                        val currentRecord = screen.TrafficRecord(
                            TrafficStats.getUidRxBytes(screen.uid),
                            TrafficStats.getUidTxBytes(screen.uid)
                        )
                        // The current line is traffic since the last reset, for example reset
                        // (100, 50) and current (300, 80) give 200 B received and 30 B sent.
                        screen.currentTrafficView?.text = screen.formatUsage(
                            screen.resetRecord.minus(currentRecord)
                        )
                        // Uses the baseline taken when ON first built the overlay; reset never
                        // changes it.
                        screen.launchTrafficView?.text = screen.formatUsage(
                            screen.launchRecord.minus(currentRecord)
                        )
                        screen.bootTrafficView?.text = screen.formatUsage(
                            currentRecord
                        )
                        // After ON the first refresh fills the texts before making the overlay
                        // visible, so the view never shows stale values.
                        if (screen.showPending) {
                            screen.showPending = false
                            screen.setVisible(true)
                        }
                        // Removing first keeps at most one refresh queued, even if SHOW or ON
                        // already queued one.
                        handler.run {
                            removeMessages(MSG_REFRESH)
                            sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DURATION_MS)
                        }
                    }
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as? WindowManager
    }

    /**
     * Tear-down order: stop the refresh loop, drop the foreground notification, then detach the
     * overlay if it was attached.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(MSG_REFRESH)
        stopForeground(true)
        val windowManager = windowManager;
        val screen = screen
        if (screen.ready) {
            try {
                windowManager?.removeView(screen.rootView)
                // ready is cleared only when removeView succeeds; after a failure it stays true.
                screen.ready = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every handled action returns START_NOT_STICKY, so the system does not recreate the service
     * after killing it. A null or empty action, or an unknown one, falls through to the Service
     * default.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val action = intent.action
        if (!TextUtils.isEmpty(action)) {
            val screen = screen
            val handler = handler
            when (action) {
                ACTION_DEBUG_SCREEN_ON -> {
                    // A repeated ON while the overlay exists does nothing, and leaves both
                    // baselines as they were.
                    if (screen.rootView == null) {
                        val inflater =
                            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val rootView = inflater.inflate(R.layout.view_debug_screen, null)
                        if (rootView != null) {
                            screen.rootView = rootView
                            screen.currentTrafficView = rootView.findViewById(R.id.traffic_current)
                            screen.launchTrafficView = rootView.findViewById(R.id.traffic_after_launch)
                            screen.bootTrafficView = rootView.findViewById(R.id.traffic_after_boot)
                        }
                        // Both baselines start at the same counters, so the current and launch
                        // lines begin at zero.
                        val myUid = Process.myUid()
                        screen.uid = myUid
                        screen.launchRecord = screen.TrafficRecord(
                            TrafficStats.getUidRxBytes(myUid),
                            TrafficStats.getUidTxBytes(screen.uid)
                        )
                        screen.resetRecord = screen.TrafficRecord(
                            TrafficStats.getUidRxBytes(screen.uid),
                            TrafficStats.getUidTxBytes(screen.uid)
                        )
                        // A layout missing any of the three text views, or a failed inflate,
                        // leaves ready false and ends in stopSelf below.
                        val ready =
                            screen.currentTrafficView != null && screen.launchTrafficView != null && screen.bootTrafficView != null
                        screen.ready = ready
                        val windowManager = windowManager
                        if (ready) {
                            // The window is not focusable and not touchable, so touches pass
                            // through to whatever lies below. TYPE_APPLICATION_OVERLAY needs the
                            // draw-over-apps permission that the caller checks.
                            val layoutParams = LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.TYPE_APPLICATION_OVERLAY,
                                LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or LayoutParams.FLAG_NOT_FOCUSABLE
                                        or LayoutParams.FLAG_NOT_TOUCHABLE,
                                PixelFormat.TRANSLUCENT
                            ).apply {
                                gravity = Gravity.LEFT or Gravity.TOP
                                x = 0
                                y = 0
                            }
                            if (windowManager != null) {
                                try {
                                    windowManager.addView(screen.rootView, layoutParams)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // With addView failed, the check below is skipped and the
                                    // service stops itself.
                                    screen.ready = false
                                }
                            }
                            if (screen.ready) {
                                // The notification's clear action sends this intent back to
                                // onStartCommand as a reset command.
                                val clearIntent =
                                    Intent(ACTION_DEBUG_SCREEN_CONTROL)
                                        .apply {
                                            setClass(this@DebugScreenService, DebugScreenService::class.java)
                                            putExtra(EXTRA_COMMAND, EXTRA_COMMAND_RESET)
                                        }

                                // FLAG_UPDATE_CURRENT puts the reset extra into any existing
                                // PendingIntent that uses request code 0.
                                val clearPendingIntent =
                                    PendingIntent.getService(
                                        this@DebugScreenService, 0, clearIntent,
                                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                val builder = NotificationUtils.createSystemNotificationBuilder(this)
                                    .setSmallIcon(R.drawable.ic_stat_notify)
                                    .setContentTitle(getString(R.string.setting_sandbox_debug_screen))
                                    .setContentText(getString(R.string.debug_screen_notification_text))
                                    .addAction(
                                        0,
                                        getString(R.string.debug_screen_action_clear),
                                        clearPendingIntent
                                    )
                                startForeground(NOTIFICATION_ID, builder.build())
                                // The refresh loop starts right away only when the process is in
                                // the foreground. Otherwise the overlay is not made visible here,
                                // and the texts stay unfilled until a SHOW command starts a
                                // refresh.
                                val processInfo = RunningAppProcessInfo()
                                ActivityManager.getMyMemoryState(processInfo)
                                if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    screen.showPending = true
                                    handler.removeMessages(MSG_REFRESH)
                                    handler.sendEmptyMessageDelayed(MSG_REFRESH, 0)
                                }
                                return START_NOT_STICKY
                            }
                        }
                        stopSelf()
                    }
                    return START_NOT_STICKY
                }
                ACTION_DEBUG_SCREEN_OFF -> {
                    handler.removeMessages(MSG_REFRESH)
                    stopSelf()
                    return START_NOT_STICKY
                }
                ACTION_DEBUG_SCREEN_CONTROL -> {
                    val command = intent.getStringExtra(EXTRA_COMMAND)
                    // A missing or unknown command, or any command while the overlay is not ready,
                    // falls through to stopSelf.
                    if (command != null && command.length > 0) {
                        when (command) {
                            EXTRA_COMMAND_SHOW -> {
                                // setVisible returns false when not ready; when it succeeds, an
                                // immediate refresh restarts the loop.
                                if (screen.setVisible(true)) {
                                    handler.removeMessages(MSG_REFRESH)
                                    handler.sendEmptyMessageDelayed(
                                        MSG_REFRESH, 0
                                    )
                                    return START_NOT_STICKY
                                }
                            }

                            EXTRA_COMMAND_HIDE -> {
                                // Hiding also stops the loop, so no counters are read while the
                                // overlay is gone.
                                if (screen.setVisible(false)) {
                                    handler.removeMessages(MSG_REFRESH)
                                    return START_NOT_STICKY
                                }
                            }

                            EXTRA_COMMAND_RESET -> {
                                if (screen.ready) {
                                    // Only the reset baseline moves; the launch line keeps
                                    // counting from ON.
                                    screen.resetRecord = screen.TrafficRecord(
                                        TrafficStats.getUidRxBytes(screen.uid),
                                        TrafficStats.getUidTxBytes(screen.uid)
                                    )
                                    return START_NOT_STICKY
                                }
                            }
                        }
                    }
                    stopSelf()
                    return START_NOT_STICKY
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Holds the state shared by the handler and onStartCommand. Because it is an inner class, its
     * members can call getString on the service.
     */
    private inner class DebugScreen {
        var rootView: View? = null

        var currentTrafficView: TextView? = null

        var launchTrafficView: TextView? = null

        var bootTrafficView: TextView? = null

        /**
         * Set true only after all three text views are found and addView succeeds. onDestroy
         * clears it once the window is removed.
         */
        var ready = false

        /**
         * Set by ON when a refresh is queued, and consumed by the first refresh that follows.
         */
        var showPending = false

        var uid = Process.myUid()

        /**
         * These initial snapshots are taken when the service is constructed; ON replaces both.
         */
        var launchRecord: TrafficRecord = TrafficRecord(
            TrafficStats.getUidRxBytes(uid),
            TrafficStats.getUidTxBytes(uid)
        )

        var resetRecord: TrafficRecord = TrafficRecord(
            TrafficStats.getUidRxBytes(uid),
            TrafficStats.getUidTxBytes(uid)
        )

        /**
         * A zero or negative count, including an unsupported-counter result, gives "0 B".
         * Otherwise the base-1024 magnitude chooses the unit: 1536 gives log10(1536)/log10(1024) ≈
         * 1.06, so group 1, and 1536/1024 = 1.5, shown as "1.5 kB".
         */
        private fun formatBytes(bytes: Long): String {
            if (bytes <= 0) return "0 B"
            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            val digitGroups =
                (log10(bytes.toDouble()) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(
                bytes / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        }

        /**
         * Fills the usage string with the total (received plus sent) first, then received, then
         * sent.
         */
        fun formatUsage(trafficRecord: TrafficRecord): String {
            return getString(
                R.string.debug_screen_data_usage,
                formatBytes(trafficRecord.rxBytes + trafficRecord.txBytes),
                formatBytes(trafficRecord.rxBytes),
                formatBytes(trafficRecord.txBytes)
            )
        }

        /**
         * Returns whether the change took effect; onStartCommand stops the service when it gets
         * false. GONE also takes the overlay out of layout.
         */
        fun setVisible(visible: Boolean): Boolean {
            if (!ready) {
                return false
            }
            if (visible) {
                rootView?.visibility = View.VISIBLE
            } else {
                rootView?.visibility = View.GONE
            }
            return true
        }

        /**
         * Created as screen.TrafficRecord(...), because it is inner to DebugScreen. Equality
         * compares both counters.
         */
        inner class TrafficRecord(val rxBytes: Long, val txBytes: Long) {
            override fun equals(other: Any?): Boolean {
                return if (other is TrafficRecord)
                    rxBytes == other.rxBytes && txBytes == other.txBytes
                else
                    super.equals(other)
            }

            // Traffic from this record up to [that]; if a counter went backwards, [that]'s value is used as is.
            operator fun minus(that: TrafficRecord): TrafficRecord {
                // If a counter went down, for example a baseline of 500 and a current value of
                // 120, the result is 120.
                val deltaRxBytes = that.rxBytes
                val deltaTxBytes = that.txBytes
                return TrafficRecord(
                    if (rxBytes <= deltaRxBytes) deltaRxBytes - rxBytes else deltaRxBytes,
                    if (txBytes <= deltaTxBytes) deltaTxBytes - txBytes else deltaTxBytes
                )
            }
        }
    }

    companion object {
        private const val MSG_REFRESH = 0x01
        private const val REFRESH_DURATION_MS = 1000L
        private const val NOTIFICATION_ID = 8483953

        /**
         * These action strings are repeated as literals in DebugScreenUtils and must stay equal.
         */
        private const val ACTION_DEBUG_SCREEN_ON = "net.android.daum.net.intent.debug.screen.ON"
        private const val ACTION_DEBUG_SCREEN_OFF = "net.android.daum.net.intent.debug.screen.OFF"
        private const val ACTION_DEBUG_SCREEN_CONTROL = "net.android.daum.net.intent.debug.screen.CONTROL"
        private const val EXTRA_COMMAND = "command"
        private const val EXTRA_COMMAND_SHOW = "show"
        private const val EXTRA_COMMAND_HIDE = "hide"
        private const val EXTRA_COMMAND_RESET = "reset"
    }
}
