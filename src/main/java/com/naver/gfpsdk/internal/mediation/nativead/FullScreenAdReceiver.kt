/*
 * Routes full-screen ad broadcasts to an AdLifecycleListener. The init block builds an
 * IntentFilter with the five full-screen actions, and callers can read or replace it through
 * getIntentFilter and setIntentFilter. For each broadcast, onReceive first checks that the
 * intent's ad-key extra equals receiveChannelId. It then maps the action to one listener callback,
 * reading a Configuration extra for config changes and logging any other action.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Parcelable
import unnamed.IntentApi33
import unnamed.Logger

class FullScreenAdReceiver(
    private val adListener: AdLifecycleListener,
    private val receiveChannelId: String = ""
) :
    BroadcastReceiver() {
    /**
     * Not set where it is declared; the init block at the end of the class assigns it during
     * construction, before any caller can read it.
     */
    private var intentFilter: IntentFilter

    fun getIntentFilter(): IntentFilter {
        return intentFilter
    }

    fun setIntentFilter(intentFilter: IntentFilter) {
        this.intentFilter = intentFilter
    }

    /**
     * A missing extra gives null, which never equals the non-null receiveChannelId, so such
     * broadcasts are ignored.
     */
    fun matchAdId(intent: Intent): Boolean {
        return receiveChannelId == intent.getStringExtra(AD_KEY_EXTRA)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or one carrying another ad key, is dropped with no callback and no log.
        if (intent != null && matchAdId(intent)) {
            when (intent.action) {
                "com.naver.gfpsdk.nda.fullscreen.ready_to_show" -> {
                    adListener.onAdReadyToStart()
                }

                "com.naver.gfpsdk.nda.fullscreen.shown" -> {
                    adListener.onAdShown()
                }

                "com.naver.gfpsdk.nda.fullscreen.hidden" -> {
                    adListener.onAdHidden()
                }

                "com.naver.gfpsdk.nda.fullscreen.config_change" -> {
                    var config: Configuration? = null

                    // From API 33 the extra is read through IntentApi33. Below that, the
                    // untyped getParcelableExtra is used, and the safe cast turns a
                    // non-Configuration extra into null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        config = IntentApi33.getConfiguration(intent)
                    } else {
                        val parcelableExtra: Parcelable? =
                            intent.getParcelableExtra(NEW_CONFIG_EXTRA)
                        config = parcelableExtra as? Configuration
                    }

                    // config can reach the listener as null, for example when the pre-33 extra is
                    // absent or is not a Configuration.
                    adListener.onConfigurationChanged(config)
                }

                "com.naver.gfpsdk.nda.fullscreen.destroy" -> {
                    adListener.onAdDestroyed()
                }

                else -> {
                    Logger.log(
                        TAG, "No target action - ${intent
                            .action}"
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG: String = "FullScreenBroadcastReceiver"

        // For intent extras
        const val AD_KEY_EXTRA: String = "GFP_FULL_SCREEN_AD_KEY"

        const val NEW_CONFIG_EXTRA: String = "gfp_new_config"
    }

    /**
     * These five actions match the five named branches in onReceive; an action added here without
     * a branch there only gets logged.
     */
    init {
        intentFilter = IntentFilter().apply {
            addAction("com.naver.gfpsdk.nda.fullscreen.ready_to_show")
            addAction("com.naver.gfpsdk.nda.fullscreen.config_change")
            addAction("com.naver.gfpsdk.nda.fullscreen.shown")
            addAction("com.naver.gfpsdk.nda.fullscreen.hidden")
            addAction("com.naver.gfpsdk.nda.fullscreen.destroy")
        }
    }
}
