/*
 * Waits on the login use case, then marks login as checked in the UI state.
 */
package net.daum.android.daum.browser

import kotlinx.coroutines.flow.update

internal suspend fun BrowserViewModel.start() {
    awaitLoginUseCase()
    // Reached only after awaitLoginUseCase returns, so if it throws, isLoginChecked stays false.
    _uiState.update {
        it.copy(
            isLoginChecked = true,
        )
    }
}
