/*
 * Sets isHeaderAndFooterReady to true three seconds after the call as a fallback, keeping the rest
 * of the state unchanged.
 */
package net.daum.android.daum.browser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun BrowserViewModel.initHeaderAndFooterReadyFallback(
    scope: CoroutineScope,
) {
    scope.launch {
        // Marks header and footer as ready after a fixed delay.
        launch {
            // If scope is cancelled before the delay ends, this code never sets the flag.
            delay(timeMillis = 3000L)
            _uiState.update { state ->
                state.copy(
                    isHeaderAndFooterReady = true,
                )
            }
        }
    }
}
