/*
 * Turns a UI state flow into a flow of current tab URLs, collecting the upstream anew each time
 * this flow is collected.
 */
package net.daum.android.daum.browser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UrlFlow(
    private val upstream: Flow<BrowserUiState>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UrlCollector(collector))
    }
}
