/*
 * Suspends while handing a page's URL and title to the history-update use case.
 */
package net.daum.android.daum.browser

internal suspend fun BrowserViewModel.saveHistory(url: String, title: String) {
    updateBrowserHistoryUseCase(url, title)
}
