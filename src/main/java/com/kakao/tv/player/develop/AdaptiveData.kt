/*
 * Holds a bitrate and a sample rate in an immutable object made through Builder.
 * ExternalAdaptiveManager posts it as a Message object, with the message type constant used as the
 * what code.
 */
package com.kakao.tv.player.develop

import androidx.annotation.IntDef

class AdaptiveData(builder: Builder) {
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MSG_ADAPTIVE_VIDEO, MSG_ADAPTIVE_AUDIO)
    annotation class AdaptiveMessageType

    companion object {
        const val MSG_ADAPTIVE_VIDEO = 0
        const val MSG_ADAPTIVE_AUDIO = 1

        @JvmStatic
        fun builder() = Builder()
    }

    private val bitrate: Int = builder.bitrate
    private val sampleRate: Int = builder.sampleRate

    fun getBitrate(): Int = bitrate
    fun getSampleRate(): Int = sampleRate

    class Builder {
        /**
         * -1 stays in place when a value is never set or is unknown.
         */
        var bitrate: Int = -1
        var sampleRate: Int = -1

        fun bitrate(bitrate: Int) = apply { this.bitrate = bitrate }
        fun sampleRate(sampleRate: Int) = apply { this.sampleRate = sampleRate }
        fun build() = AdaptiveData(this)
    }

}
