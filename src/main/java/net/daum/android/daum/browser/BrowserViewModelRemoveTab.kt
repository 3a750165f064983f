/*
 * Returns true only when the given state's screen mode is CONTENT.
 */
package net.daum.android.daum.browser

internal fun BrowserViewModel.isRemoveTabContentScreen(state: BrowserUiState): Boolean = with(state) {
    screenMode == BrowserScreenMode.CONTENT
}
