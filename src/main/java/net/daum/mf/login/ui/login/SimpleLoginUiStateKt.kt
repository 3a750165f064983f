/*
 * Atomically replaces only the state's result and keeps every other field as it was.
 */
package net.daum.mf.login.ui.login

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun MutableStateFlow<SimpleLoginUiState>.updateResult(result: SimpleLoginUiResult?) = update {
    it.copy(
        result = result
    )
}
