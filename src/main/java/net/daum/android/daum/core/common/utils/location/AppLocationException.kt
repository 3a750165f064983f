/*
 * Closed set of location failures, each a singleton object carrying a numeric code.
 */
package net.daum.android.daum.core.common.utils.location

sealed class AppLocationException : RuntimeException() {
    /**
     * Unknown uses 0; the four named failures use 1 through 4.
     */
    abstract val code: Int

    data object PermissionDenied : AppLocationException() {
        override val code = 1
    }

    data object LocationUnavailable: AppLocationException() {
        override val code = 2
    }

    data object Timeout: AppLocationException() {
        override val code = 3
    }

    data object Cancel: AppLocationException() {
        override val code = 4
    }

    data object Unknown: AppLocationException() {
        override val code = 0
    }
}
