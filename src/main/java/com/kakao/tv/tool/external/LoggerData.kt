/*
 * Holds one log entry copied from a mutable Builder. builder() stamps the entry with
 * SystemClock.elapsedRealtime, so the timestamp counts time since boot, not wall-clock time.
 */
package com.kakao.tv.tool.external

import android.os.SystemClock
import java.net.URLDecoder

internal class LoggerData(builder: Builder) {
    val type = builder.type
    val msg: String
        get() = URLDecoder.decode(rawMsg, "UTF-8")
    private val rawMsg = builder.msg
    val tag = builder.tag
    val throwable = builder.throwable
    val id = builder.id
    val timestamp = builder.timestamp

    class Builder {
        var type = ""
        var msg = ""
        var tag = ""
        var throwable: Throwable? = null
        var id: String? = null
        var timestamp: Long = 0
    }

    companion object {
        const val MSG_LOGGER = 0

        @JvmStatic
        fun builder() = Builder().apply {
            type = ""
            msg = ""
            tag = ""
            timestamp = SystemClock.elapsedRealtime()
        }
    }
}
