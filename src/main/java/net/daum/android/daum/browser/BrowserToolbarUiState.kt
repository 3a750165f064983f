/*
 * Toolbar state: whether it is shown and whether forward is enabled.
 */
package net.daum.android.daum.browser

data class BrowserToolbarUiState(
    val isVisible: Boolean,
    val isForwardEnabled: Boolean
)
