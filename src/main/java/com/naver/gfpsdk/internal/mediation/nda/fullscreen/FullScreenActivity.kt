/*
 * Shows a full-screen ad in its own activity, reading the channel id, orientation and call id from
 * the launch intent. The activity talks to the rest of the SDK only through broadcasts that carry
 * its channel id and are limited to one package. It finishes when a close broadcast with a
 * matching id arrives. onCreate prepares the window, registers for close, shows the loader's entry
 * for the channel, and only then announces ready_to_show. Shown and hidden broadcasts combine the
 * lifecycle callbacks with window focus. onDestroy cancels pending work, removes the entry and
 * broadcasts destroy.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import com.naver.gfpsdk.mediation.nda.R
import java.util.Collections
import unnamed.ActionModeOwner
import unnamed.ConfigLoader
import unnamed.DebugFlags
import unnamed.DeprecatedCallback
import unnamed.Logger
import unnamed.TaskRunnable6
import unnamed.WindowInsetsUtil

internal class FullScreenActivity : ActionModeOwner() {
    /**
     * This starts as true, so the first onResume sends shown without waiting for a focus callback.
     */
    private var windowFocused = true

    var receiveChannelId: String = ""
    var orientationOverride = UNSET_ORIENTATION
    private var adCallId: String? = null
    /**
     * Both references are kept so that onDestroy can cancel a post that has not yet run.
     */
    private var fullScreenContainer: View? = null
    private var pendingAttachTask: Runnable? = null

    val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only a close broadcast for this channel finishes the activity, so activities with
            // other channel ids ignore it.
            if (intent?.getStringExtra("GFP_FULL_SCREEN_AD_KEY") == receiveChannelId) {
                Logger.i(TAG, "closeReceiver onReceive - finishing activity")
                finish()
            }
        }
    }

    fun sendFullScreenBroadcast(
        action: String,
        extraMap: Map<String, Parcelable>? = null
    ) {
        // Every broadcast carries the channel id under the same key that closeReceiver checks.
        // setPackage limits delivery to the package that ConfigLoader reports.
        val intent = Intent(action)
        intent.putExtra("GFP_FULL_SCREEN_AD_KEY", receiveChannelId)
        extraMap?.forEach {
            intent.putExtra(it.key, it.value)
        }
        intent.setPackage(ConfigLoader.instance.packageName)
        Logger.i(TAG, "broadcastAction $action id: $receiveChannelId")
        sendBroadcast(intent)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerCloseReceiver() {
        val intentFilter = IntentFilter("com.naver.gfpsdk.nda.fullscreen.close")
        // On API 33 and above, the receiver is registered as not exported. Older versions use the
        // overload without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(
                closeReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            registerReceiver(
                closeReceiver,
                intentFilter
            )
        }
    }

    fun hideSystemUi() {
        // A failure to set the orientation is logged only, and the system bars are still hidden.
        try {
            applyOrientation()
        } catch (e: Exception) {
            Logger.w(TAG, "Failed to set orientation: ${e.message}")
        }
        supportActionBar?.hide()

        // API 30 and above use the insets controller and draw into the short-edge display cutout.
        // Older versions use the deprecated visibility flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsUtil.setupWindow(window)
            window.insetsController?.let {
                it.hide(WindowInsets.Type.systemBars())
                WindowInsetsUtil.setupInsetsController(it)
            }
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }

    fun applyOrientation() {
        // Orientation is not requested in multi-window mode.
        if (isInMultiWindowMode) {
            Logger.w(TAG, "Skip orientation setting in multi window mode")
            return
        }

        val orientationValue = orientationOverride
        if (orientationValue != UNSET_ORIENTATION) {
            requestedOrientation = orientationValue
        } else {
            // Without an override, the activity keeps whatever orientation it currently has.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

    /**
     * We disabled the return key function.
     */
    @DeprecatedCallback
    override fun onBackPressed() {
        Logger.i(TAG, "activity onBackPressed")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration is Parcelable, so the new config travels as a broadcast extra.
        val extras = Collections.singletonMap(
            "gfp_new_config",
            newConfig as Parcelable
        )
        sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.config_change", extras)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing channel extra becomes an empty string instead of null.
        receiveChannelId = intent.getStringExtra(EXTRA_RECEIVE_CHANNEL_ID).orEmpty()
        orientationOverride = intent.getIntExtra(EXTRA_ORIENTATION, UNSET_ORIENTATION)
        adCallId = intent.getStringExtra(EXTRA_AD_CALL_ID)
        hideSystemUi()
        registerCloseReceiver()
        // When there is no loader entry for the channel, nothing is shown, but ready_to_show is
        // still broadcast.
        FullScreenAd.Loader.getEntry(receiveChannelId)?.let {
            it.fullScreenAd.showInActivity(this, it.clickHandlerRef)
        }
        attachAdContainer()
        sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.ready_to_show")
        Logger.i(TAG, "activity onCreate receiveChannelId: $receiveChannelId")
    }

    override fun onDestroy() {
        // Pending callbacks are removed before the references are cleared. Otherwise, the posted
        // task could still run after destroy.
        fullScreenContainer?.removeCallbacks(pendingAttachTask)
        fullScreenContainer = null
        pendingAttachTask = null
        // unregisterReceiver throws when the receiver is not registered, so its failure is
        // ignored.
        runCatching { unregisterReceiver(closeReceiver) }
        FullScreenAd.Loader.removeEntry(receiveChannelId)
        sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.destroy")
        // The orientation lock is released before super.onDestroy.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pause sends hidden only when focus is already lost. When focus is still held, hidden
        // comes later from onWindowFocusChanged.
        if (!windowFocused) sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.hidden")
    }

    override fun onResume() {
        super.onResume()
        if (windowFocused) sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.shown")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Repeated callbacks with the same focus state are ignored, so shown and hidden are sent
        // only on real transitions.
        if (windowFocused == hasFocus) return
        windowFocused = hasFocus
        if (windowFocused) sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.shown")
        else sendFullScreenBroadcast("com.naver.gfpsdk.nda.fullscreen.hidden")
    }

    fun attachAdContainer() {
        // The container is attached only when there is a call id, the debug flag is on, and the
        // container view exists.
        val callId = adCallId ?: return
        if (!DebugFlags.enabled.get()) return
        val container = findViewById<View>(R.id.gfp__ad__fullscreen_ad_container) ?: return
        fullScreenContainer = container
        pendingAttachTask = if (!DebugFlags.enabled.get()) {
            null
        } else {
            // The task is posted to run after 300 ms on the container.
            TaskRunnable6(container, callId, cacheDir)
                .also { container.postDelayed(it, 300) }
        }
    }


    companion object Launcher {
        const val TAG = "FullScreenActivity"
        const val UNSET_ORIENTATION = Int.MIN_VALUE
        const val FULL_SCREEN_NAME = "FullScreen"
        const val EXTRA_RECEIVE_CHANNEL_ID = "gfp_receive_channel_id"
        const val EXTRA_ORIENTATION = "gfp_orientation"
        const val EXTRA_AD_CALL_ID = "gfp_ad_call_id"

        /**
         * The returned intent has no extras. The caller adds the EXTRA_ values before passing it
         * to start.
         */
        @JvmStatic
        fun createIntent(activity: Activity) = Intent(activity, FullScreenActivity::class.java)
        fun start(activity: Activity, intent: Intent) = activity.startActivity(intent)
    }
}
