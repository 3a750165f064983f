/*
 * Runs the callback, but first waits 250 milliseconds when shouldDelay is true.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.delay

internal suspend fun performBrowserJobBlock(shouldDelay: Boolean, callback: () -> Unit) {
    if (shouldDelay) {
        delay(250L)
    }

    callback()
}
