/*
 * Packs log lines into LoggerData and posts them to a Handler that was registered through setup,
 * using one process-wide instance. Each entry carries the player id that currentPlayerId set last.
 * The static logging method forwards only while PlayerLog reports debug mode, and calls made
 * before setup are dropped.
 */
package com.kakao.tv.player.develop

import android.os.Handler
import com.kakao.tv.comment.util.isNotNull
import com.kakao.tv.player.utils.PlayerLog

class ExternalLoggerManager private constructor() {
    private var handler: Handler? = null
    private val obj = Object()
    /**
     * Every later log message uses this id until it is replaced; it may be null.
     */
    private var currentPlayerId: String? = null

    companion object {
        @JvmStatic
        val instance: ExternalLoggerManager by lazy { ExternalLoggerManager() }

        @JvmStatic
        fun setup(handler: Handler?) {
            instance.handler = handler
        }

        @JvmStatic
        fun currentPlayerId(playerId: String?) = instance.setCurrentId(playerId)

        @JvmStatic
        @JvmOverloads
        fun logging(type: String, msg: String, tag: String = ExternalLoggerManager::class.java.simpleName) {
            if (PlayerLog.isDebug()) {
                instance.logging(type, tag, msg, null)
            }
        }

        @JvmStatic
        fun hasDebugLogger(): Boolean {
            return PlayerLog.isDebug() && isNotNull(instance.handler)
        }
    }

    internal fun setCurrentId(playerId: String?) {
        synchronized(obj) {
            currentPlayerId = playerId
        }
    }


    internal fun logging(type: String, tag: String, msg: String, throwable: Throwable? = null) {
        synchronized(obj) {
            handler?.obtainMessage(LoggerData.MSG_LOGGER, LoggerData.builder()
                    .id(currentPlayerId)
                    .tag(tag)
                    .msg(msg)
                    .throwable(throwable)
                    .type(type)
                    .build())?.apply {
                handler?.sendMessage(this)
            }
        }
    }
}
