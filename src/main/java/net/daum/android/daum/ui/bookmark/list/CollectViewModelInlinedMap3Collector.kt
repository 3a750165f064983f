/*
 * Forwards the isSelectionEnabled value of every received UI state, one emission per state.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap3Collector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean?>): kotlinx.coroutines.flow.FlowCollector<BookmarkListUiState> {
    override suspend fun emit(value: BookmarkListUiState) {
        // The Boolean? output type accepts this value as is, null included, with no default
        // substituted.
        downstream.emit(value.isSelectionEnabled)
    }
}
