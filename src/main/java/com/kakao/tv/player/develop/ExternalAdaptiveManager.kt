/*
 * Forwards the bitrate and sample rate of a media3 Format to a Handler that was registered through
 * setup, using one process-wide instance. Nothing is sent until a handler is set, and setup(null)
 * stops delivery again.
 */
package com.kakao.tv.player.develop

import android.os.Handler
import androidx.media3.common.Format

class ExternalAdaptiveManager private constructor() {
    private var handler: Handler? = null
    private val obj = Object()

    companion object {
        @JvmStatic
        val instance: ExternalAdaptiveManager by lazy { ExternalAdaptiveManager() }

        @JvmStatic
        fun setup(handler: Handler?) {
            instance.handler = handler
        }

        @JvmStatic
        fun send(@AdaptiveData.AdaptiveMessageType type: Int, format: Format?) = instance.send(type, format)
    }

    internal fun send(@AdaptiveData.AdaptiveMessageType type: Int, format: Format?) {
        // A null format sends -1 for both values; with no handler the safe call skips building the
        // data and sending.
        synchronized(obj) {
            handler?.obtainMessage(type, AdaptiveData.builder()
                    .bitrate(format?.bitrate ?: -1)
                    .sampleRate(format?.sampleRate ?: -1)
                    .build())?.apply {
                handler?.sendMessage(this)
            }
        }
    }
}
