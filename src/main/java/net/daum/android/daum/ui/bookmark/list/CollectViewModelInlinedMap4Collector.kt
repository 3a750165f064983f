/*
 * Forwards the isInFolder value of every received UI state to the downstream collector.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap4Collector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean?>): kotlinx.coroutines.flow.FlowCollector<BookmarkListUiState> {
    override suspend fun emit(value: BookmarkListUiState) {
        // While the downstream emit is suspended, the upstream cannot deliver its next state.
        downstream.emit(value.isInFolder)
    }
}
