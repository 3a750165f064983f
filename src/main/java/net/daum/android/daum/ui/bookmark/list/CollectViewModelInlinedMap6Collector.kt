/*
 * Forwards the showLoadingIndicator value of every received UI state to the downstream collector.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap6Collector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean?>): kotlinx.coroutines.flow.FlowCollector<BookmarkListUiState> {
    override suspend fun emit(value: BookmarkListUiState) {
        // No buffering happens here, so a slow downstream also slows the upstream.
        downstream.emit(value.showLoadingIndicator)
    }
}
