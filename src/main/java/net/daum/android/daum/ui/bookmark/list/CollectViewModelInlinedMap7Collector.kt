/*
 * Forwards the isEmptyList value of every received UI state, one emission per state.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap7Collector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean?>): kotlinx.coroutines.flow.FlowCollector<BookmarkListUiState> {
    override suspend fun emit(value: BookmarkListUiState) {
        // Repeated equal values are emitted again, and any downstream exception propagates
        // upstream.
        downstream.emit(value.isEmptyList)
    }
}
