/*
 * Menu state: whether it shows, the current tab, its bookmark flag, and toolbar visibility.
 */
package net.daum.android.daum.browser

data class BrowserMenuUiState(val isVisible: Boolean, val currentTab: BrowserTabUiState?, val isBookmarked: Boolean, val isToolbarVisible: Boolean)
