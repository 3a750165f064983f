package net.daum.android.daum.util.ext

import java.io.Closeable

/**
 * Closes the receiver, if any, and swallows what closing throws: used in finally blocks.
 */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (e: Exception) {
        // Nothing to do when closing fails.
    }
}
