/*
 * Home main events: dynamic content refresh, accessibility refresh and a new font size.
 */
package net.daum.android.daum.home

sealed class HomeMainEvent {
    data class DynamicContentRefresh(val isHistoryBack: Boolean) : HomeMainEvent()
    data object AccessibilityRefresh : HomeMainEvent()
    data class FontSizeChanged(val fontSize: Int) : HomeMainEvent()
}
