/*
 * Each helper atomically changes one field of the browser state through StateFlow.update and keeps
 * the other fields as they are.
 */
package net.daum.mf.login.ui.browser

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun setLoading(state: MutableStateFlow<BrowserUiState>, isLoading: Boolean) {
    state.update {
        it.copy(isLoading = isLoading)
    }
}

/**
 * Passing null clears the result.
 */
internal fun setResult(state: MutableStateFlow<BrowserUiState>, result: BrowserUiResult?) {
    state.update {
        it.copy(result = result)
    }
}
