/*
 * Closed set of home UI requests: a reload, or opening a tab whose URL may be null.
 */
package net.daum.android.daum.home

sealed interface HomeUiRequest {
    data object Reload : HomeUiRequest
    data class OpenTab(val tabId: String, val url: String?) : HomeUiRequest
}
