/*
 * Flags for showing the floating button and the scroll-to-top control in the browser.
 */
package net.daum.android.daum.browser

data class BrowserFloatingUiState(val isFloatingButtonVisible: Boolean, val isScrollTopVisible: Boolean)
