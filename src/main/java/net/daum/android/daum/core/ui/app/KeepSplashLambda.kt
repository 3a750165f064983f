/*
 * Suspends for the given delay, then clears the view model's splash flag.
 */
package net.daum.android.daum.core.ui.app

import kotlinx.coroutines.delay

internal suspend fun BaseViewModel.keepSplash(delayMillis: Long) {
    delay(delayMillis)
    isSplashVisible = false
}
