/*
 * Immutable log record that is posted with the what code MSG_LOGGER. Its timestamp comes from
 * SystemClock.elapsedRealtime when the Builder is created, not when build runs, so it counts time
 * since boot.
 */
package com.kakao.tv.player.develop

import android.os.SystemClock
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class LoggerData(builder: Builder) {
    companion object {
        const val MSG_LOGGER = 0

        @JvmStatic
        fun builder() = Builder()
    }


    val id: String? = builder.id
    val type: String = builder.type
    val tag: String = builder.tag
    private val msg: String = builder.msg
    val timestamp: Long = builder.timestamp
    val throwable: Throwable? = builder.throwable

    @Throws(UnsupportedEncodingException::class)
    fun getMsg(): String = URLDecoder.decode(msg, "UTF-8")

    class Builder {
        var id: String? = null
        var type: String = ""
        var tag: String = ""
        var msg: String = ""
        var timestamp: Long = SystemClock.elapsedRealtime()
        var throwable: Throwable? = null

        fun id(id: String?) = apply { this.id = id }
        fun type(type: String) = apply { this.type = type }
        fun msg(msg: String) = apply { this.msg = msg }
        fun tag(tag: String) = apply { this.tag = tag }
        fun throwable(throwable: Throwable?) = apply { this.throwable = throwable }
        fun build() = LoggerData(this)
    }
}
