/*
 * Normalizes any throwable to a location failure.
 */
package net.daum.android.daum.core.common.utils.location

fun Throwable.toAppLocationException(): AppLocationException {
    return if (this is AppLocationException) {
        this
    } else {
        // Other throwables lose their type and message here.
        AppLocationException.Unknown
    }
}
