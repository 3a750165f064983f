package com.kakao.adfit.visibility

import android.util.Log

/**
 * The AdFit SDK's log: every message goes to the Android log under the tag "AdFit". Callers that build
 * costly messages ask [isEnabled] first, which follows the log level set for that tag.
 */
object Logger2 {
    private const val TAG = "AdFit"

    @JvmStatic
    fun isEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    @JvmStatic
    fun verbose(message: String) {
        Log.v(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(message: String) = debug(message)

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(message: String, error: Throwable? = null) {
        Log.w(TAG, message, error)
    }

    @JvmStatic
    fun warning(message: String) = warn(message)

    @JvmStatic
    @JvmOverloads
    fun error(message: String, error: Throwable? = null) {
        Log.e(TAG, message, error)
    }
}
