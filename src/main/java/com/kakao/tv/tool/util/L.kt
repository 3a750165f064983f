/*
 * Routes every logging call through one replaceable Logger held in the companion. Each message
 * method maps to one android.util.Log priority, and each throwable method ends in logError,
 * optionally after an ERROR message. Null messages become empty strings before reaching the
 * logger. Many names are aliases: d and debug both log at DEBUG, and error, loge, logError,
 * logException and logThrowable all delegate to e(throwable, message).
 */
package com.kakao.tv.tool.util

import android.util.Log

/**
 * The part's log front: messages go to [logger] with an android.util.Log priority, throwables to
 * its logError. DefaultLogger finds the calling frame by skipping this class and its companion.
 */
class L {
    companion object {
        @JvmStatic
        var tag: String = "KakaoTV"

        /**
         * Replaceable at any time; each call reads the current value.
         */
        @JvmStatic
        var logger: Logger = DefaultLogger()

        @JvmStatic
        fun v(message: String?) = logger.log(Log.VERBOSE, message.orEmpty())

        @JvmStatic
        fun d(message: String?) = logger.log(Log.DEBUG, message.orEmpty())

        @JvmStatic
        fun debug(message: String?) = logger.log(Log.DEBUG, message.orEmpty())

        @JvmStatic
        fun i(message: String?) = logger.log(Log.INFO, message.orEmpty())

        /**
         * log and logMessage are INFO aliases of i.
         */
        @JvmStatic
        fun log(message: String?) = logger.log(Log.INFO, message.orEmpty())

        @JvmStatic
        fun logMessage(message: String?) = logger.log(Log.INFO, message.orEmpty())

        @JvmStatic
        fun w(message: String?) = logger.log(Log.WARN, message.orEmpty())

        /**
         * This overload of w sends the throwable to logError, not at WARN priority.
         */
        @JvmStatic
        fun w(throwable: Throwable) = logger.logError(throwable)

        @JvmStatic
        fun e(message: String?) = logger.log(Log.ERROR, message.orEmpty())

        @JvmStatic
        fun f(message: String?) = logger.log(Log.ASSERT, message.orEmpty())

        @JvmStatic
        @JvmOverloads
        fun e(throwable: Throwable, message: String? = null) {
            // A given message is sent first, then the throwable.
            if (message != null) logger.log(Log.ERROR, message)
            logger.logError(throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun error(throwable: Throwable, message: String? = null) = e(throwable, message)

        @JvmStatic
        @JvmOverloads
        fun loge(throwable: Throwable, message: String? = null) = e(throwable, message)

        @JvmStatic
        @JvmOverloads
        fun logError(throwable: Throwable, message: String? = null) = e(throwable, message)

        @JvmStatic
        @JvmOverloads
        fun logException(throwable: Throwable, message: String? = null) = e(throwable, message)

        @JvmStatic
        @JvmOverloads
        fun logThrowable(throwable: Throwable, message: String? = null) = e(throwable, message)
    }
}
