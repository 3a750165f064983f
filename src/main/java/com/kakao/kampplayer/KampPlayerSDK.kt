/*
 * Starts the player SDK by storing the given config and, in a coroutine on a shared scope,
 * registering a network listener whose callbacks are posted to the main thread.
 */
package com.kakao.kampplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import kotlinx.coroutines.launch
import unnamed.HandlerPoster
import unnamed.KampPlayerConfig
import unnamed.NetworkListener
import unnamed.NetworkObserver
import unnamed.ScopeProvider

@Keep
object KampPlayerSDK {

    const val TAG = "KampPlayerSDK"

    @JvmStatic
    fun init(context: Context, config: KampPlayerConfig) {
        ScopeProvider.scope.value.launch {
            val networkStatusProvider = NetworkObserver.getInstance(context)
            val listener = NetworkListener()
            val handler = Handler(Looper.getMainLooper())
            networkStatusProvider.register(listener, HandlerPoster(handler))
        }

        // Set right after the launch, without waiting for the registration coroutine to run.
        this.config = config
    }

    /**
     * Reading this before init throws, as with any unset lateinit property.
     */
    lateinit var config: KampPlayerConfig
        private set

    /**
     * 현재 네트워크 타입.
     */
    var networkType: String = "UNKNOWN"
}
