package net.daum.mf.login.ui.browser

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<BrowserUiState>.setLoading(isLoading: Boolean) {
    // update re-runs the copy if another writer changed the state in between, so concurrent
    // writers don't overwrite each other's fields.
    update {
        it.copy(isLoading = isLoading)
    }
}

fun MutableStateFlow<BrowserUiState>.setResult(result: BrowserUiResult?) {
    update {
        it.copy(result = result)
    }
}
