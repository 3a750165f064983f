/*
 * Each call goes straight to android.util.Log at the level its name gives. The overloads with no
 * tag argument log under the fixed TAG, and the ones with a tag use it as given. Only the vararg
 * overloads pass their message through format, so a message given without arguments is logged
 * exactly as written.
 */
package unnamed

import android.util.Log

/**
 * The log calls of the SDKs and the app: the Android-style d/v/i/w/e (tag, format, args), the
 * debug/info/warn/error/log forms, and [DEFAULT], the logger that debug(DEFAULT, tag, msg) names.
 */
object Logger {
    /**
     * The tag of every overload that takes no tag argument, including the Throwable forms w, debug
     * and error.
     */
    private const val TAG = "Logger"

    @JvmStatic
    val DEFAULT: Logger get() = this

    /**
     * With no args the message is returned untouched, so a lone % in it is harmless. If
     * String.format throws, for example on "%d" with a String argument, runCatching falls back to
     * the raw message rather than failing the log call.
     */
    private fun format(msg: String, args: Array<out Any?>): String =
        if (args.isEmpty()) msg else runCatching { String.format(msg, *args) }.getOrDefault(msg)

    @JvmStatic fun v(msg: String) { Log.v(TAG, msg) }
    @JvmStatic fun v(tag: String, msg: String, vararg args: Any?) { Log.v(tag, format(msg, args)) }
    @JvmStatic fun d(msg: String) { Log.d(TAG, msg) }
    @JvmStatic fun d(tag: String, msg: String, vararg args: Any?) { Log.d(tag, format(msg, args)) }
    @JvmStatic fun i(msg: String) { Log.i(TAG, msg) }
    @JvmStatic fun i(tag: String, msg: String, vararg args: Any?) { Log.i(tag, format(msg, args)) }
    @JvmStatic fun w(msg: String) { Log.w(TAG, msg) }
    @JvmStatic fun w(tag: String, msg: String, vararg args: Any?) { Log.w(tag, format(msg, args)) }
    /**
     * The Throwable comes first here, unlike debug(msg, e) and error(msg, e); Log.w still appends
     * its stack trace.
     */
    @JvmStatic fun w(e: Throwable?, msg: String?) { Log.w(TAG, msg, e) }
    @JvmStatic fun e(msg: String) { Log.e(TAG, msg) }
    @JvmStatic fun e(tag: String, msg: String, vararg args: Any?) { Log.e(tag, format(msg, args)) }

    @JvmStatic fun debug(msg: String) { Log.d(TAG, msg) }
    @JvmStatic fun debug(msg: String?, e: Throwable?) { Log.d(TAG, msg, e) }
    @JvmStatic fun debug(logger: Logger, tag: String, msg: String) { Log.d(tag, msg) }
    @JvmStatic fun info(tag: String, msg: String) { Log.i(tag, msg) }
    @JvmStatic fun warn(tag: String, msg: String) { Log.w(tag, msg) }
    @JvmStatic fun error(e: Throwable?, msg: String?) { Log.e(TAG, msg, e) }
    @JvmStatic fun error(msg: String?, e: Throwable?) { Log.e(TAG, msg, e) }
    @JvmStatic fun log(msg: String) { Log.i(TAG, msg) }
    @JvmStatic fun log(tag: String, msg: String) { Log.i(tag, msg) }
}
