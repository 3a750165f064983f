/*
 * Maps each UI state to its current tab's URL and forwards it, passing null when there is no
 * current tab.
 */
package net.daum.android.daum.browser

import kotlinx.coroutines.flow.FlowCollector

internal class UrlCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<BrowserUiState> {

    override suspend fun emit(value: BrowserUiState) {
        val url = value.currentTab?.url

        collector.emit(url)
    }
}
