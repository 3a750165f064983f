/*
 * Sends messages to android.util.Log under the given tag, or under KakaoTVPlayer when no tag is
 * given. Only the debug calls are gated, and the info, warning and error calls always log. Aliases
 * such as debug, warn and error forward to the short-named calls.
 */
package com.kakao.tv.player.utils

import android.util.Log

/**
 * The player's log. Messages carry an optional tag (the player's own by default); debug output
 * follows the platform's loggable level for that tag.
 */
object PlayerLog {
    private const val TAG = "KakaoTVPlayer"

    /**
     * The check always uses the player's tag, even when d receives another one, so a custom tag
     * does not change whether debug output appears. By default the platform level is INFO, so this
     * stays false until that tag's level is raised.
     */
    @JvmStatic
    fun isDebug(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    @JvmStatic
    fun isLogEnabled(): Boolean = isDebug()

    @JvmStatic
    @JvmOverloads
    fun d(message: String?, tag: String? = null) {
        if (isDebug()) Log.d(tag ?: TAG, message.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun debug(message: String?, tag: String? = null) = d(message, tag)

    @JvmStatic
    @JvmOverloads
    fun i(message: String? = "", tag: String? = null) {
        Log.i(tag ?: TAG, message.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun w(message: String?, tag: String? = null) {
        Log.w(tag ?: TAG, message.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun warn(message: String?, tag: String? = null) = w(message, tag)

    @JvmStatic
    @JvmOverloads
    fun e(message: String?, tag: String? = null) {
        Log.e(tag ?: TAG, message.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun e(throwable: Throwable?, tag: String? = null, message: String? = null) {
        // When no message is given, the throwable's message is used, or an empty string when that
        // is null too; the throwable, if there is one, is passed on for its stack trace.
        Log.e(tag ?: TAG, message ?: throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable?, message: String?) = e(throwable, null, message)
}
