/*
 * Immutable snapshot of the browser screen, holding a loading flag, a pending action and a result,
 * with every field empty by default.
 */
package net.daum.mf.login.ui.browser

internal data class BrowserUiState(
    val isLoading: Boolean = false,
    val action: BrowserUiAction? = null,
    val result: BrowserUiResult? = null
)
