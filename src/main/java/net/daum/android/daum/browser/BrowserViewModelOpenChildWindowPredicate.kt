/*
 * Allows opening a child window only while the screen mode is CONTENT.
 */
package net.daum.android.daum.browser

private val openChildWindowPredicate: suspend (BrowserUiState) -> Boolean = { state ->
    state.screenMode == BrowserScreenMode.CONTENT
}
