/*
 * Stops any media playing on the current cast session and then ends that session. Any failure is
 * logged instead of thrown.
 */
package com.kakao.tv.player.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.cast.framework.CastContext
import com.kakao.tv.tool.util.L

internal object CastHelper {
    @JvmStatic
    fun requestCastStatus(context: Context) {
        try {
            var castContext: CastContext? = null
            // If the shared cast context cannot be obtained, the error is logged and nothing is
            // stopped.
            try {
                castContext = CastContext.getSharedInstance(context)
            } catch (e: Exception) {
                L.e(e, null)
            }
            if (castContext != null) {
                val manager = castContext.sessionManager
                // The safe calls mean that a missing session manager, session or media client
                // leaves everything untouched.
                val client = manager?.currentCastSession?.remoteMediaClient
                if (client != null) {
                    client.stop()
                    // Runs 500 ms later on the main thread, after client.stop(); true also stops
                    // casting on the receiver.
                    Handler(Looper.getMainLooper()).postDelayed({
                        manager.endCurrentSession(true)
                    }, 500L)
                }
            }
        } catch (e: Exception) {
            L.e(e, null)
        }
    }
}
