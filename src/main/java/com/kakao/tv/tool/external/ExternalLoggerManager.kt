/*
 * Sends each log line to InternalLogger and, when a Handler has been installed through setup, also
 * posts it as a LoggerData message on that Handler. Each message is tagged with the last id passed
 * to currentPlayerId. One lazily created instance holds the handler and the id, and both reading
 * and writing the id take the same lock.
 */
package com.kakao.tv.tool.external

import android.os.Handler
import unnamed.InternalLogger

class ExternalLoggerManager private constructor() {
    /**
     * While null, logging still reaches InternalLogger but posts nothing, and hasDebugLogger
     * returns false.
     */
    var handler: Handler? = null

    private val obj = Any()
    private var currentPlayerId: String? = null

    internal fun setCurrentId(currentId: String?) = synchronized(obj) {
        currentPlayerId = currentId
    }

    internal fun logging(type: String, tag: String, msg: String, throwable: Throwable? = null) {
        InternalLogger.log(type, tag, msg)
        synchronized(obj) {
            ((handler?.let { h ->
                LoggerData.builder()
                    .also { builder ->
                        builder.id = currentPlayerId
                        builder.tag = tag
                        builder.msg = msg
                        builder.throwable = throwable
                        builder.type = type
                    }
                    .let { builder ->
                        h.obtainMessage(LoggerData.MSG_LOGGER, LoggerData(builder))
                    }
            })?.let { m ->
                handler?.sendMessage(m)
            }) ?: Unit
        }
    }

    companion object {
        @JvmStatic
        val instance: ExternalLoggerManager by lazy { ExternalLoggerManager() }

        @JvmStatic
        fun setup(handler: Handler?) {
            instance.handler = handler
        }

        @JvmStatic
        fun hasDebugLogger() = instance.handler != null

        @JvmStatic
        fun currentPlayerId(id: String?) = instance.setCurrentId(id)

        @JvmStatic
        fun logging(type: String, msg: String) {
            log(type, msg)
        }

        @JvmStatic
        fun logging(type: String, tag: String, msg: String) {
            log(type, tag, msg)
        }

        /**
         * The default tag is this class's simple name, which the two-argument logging overload
         * relies on.
         */
        internal fun log(type: String, msg: String, tag: String = ExternalLoggerManager::class.java.simpleName) {
            instance.logging(type, tag, msg)
        }
    }
}
