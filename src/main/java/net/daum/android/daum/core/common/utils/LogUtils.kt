/*
 * Wraps Timber logging at the verbose, debug, warning and error levels. Each line is tagged either
 * with the tag the caller passes or, when none is given, with the simple name of the first calling
 * class outside Timber and this object. That fallback builds a stack trace on every untagged call.
 */
package net.daum.android.daum.core.common.utils

import timber.log.Timber

object LogUtils {
    fun logVerbose(
        message: String? = null,
        e: Throwable? = null,
    ) = Timber.tag(resolveCallerTag()).v(e, message)

    /**
     * The null cast selects Timber's (Throwable, String) overload rather than the
     * message-with-varargs one.
     */
    fun logVerboseStatic(
        tag: String? = null,
        message: String? = null,
    ) = Timber.tag(resolveCallerTag(tag)).v(null as Throwable?, message)

    fun logErrorStatic(
        tag: String,
        message: String? = null,
        throwable: Throwable? = null,
    ) = Timber.tag(resolveCallerTag(tag)).e(throwable, message)

    /**
     * When tag is null, this creates a Throwable and walks its stack trace. It skips frames from
     * Timber's classes and from LogUtils, so the first frame left belongs to the caller.
     */
    private fun resolveCallerTag(tag: String? = null): String {
        tag?.let { return it }

        fun shouldSkip(className: String): Boolean {
            return className == Timber::class.java.name ||
                className == Timber.Forest::class.java.name ||
                className == Timber.Tree::class.java.name ||
                className == Timber.DebugTree::class.java.name ||
                className == LogUtils::class.java.name
        }

        // For example, a frame in com.example.Foo$bar$1$2 yields Foo$bar. The package is cut at
        // the last dot, and the trailing groups of dollar sign plus digits are removed.
        return Throwable()
            .stackTrace
            .first { !shouldSkip(it.className) }
            .className
            .substringAfterLast('.')
            .replace(Regex("(\\$\\d+)+$"), "")
    }

    fun logDebugStatic(
        tag: String? = null,
        message: String? = null,
    ) = Timber.tag(resolveCallerTag(tag)).d(null as Throwable?, message)

    fun logWarningStatic(
        tag: String? = null,
        message: String? = null,
    ) = Timber.tag(resolveCallerTag(tag)).w(null as Throwable?, message)

    fun logDebug(
        message: String? = null,
        e: Throwable? = null,
    ) = Timber.tag(resolveCallerTag()).d(e, message)

    fun logWarning(
        message: String? = null,
        e: Throwable? = null,
    ) = Timber.tag(resolveCallerTag()).w(e, message)
}
