/*
 * Forwards the showLoading value of every received UI state, with no filtering of repeats.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap5Collector(private val downstream: kotlinx.coroutines.flow.FlowCollector<Boolean?>): kotlinx.coroutines.flow.FlowCollector<BookmarkListUiState> {
    override suspend fun emit(value: BookmarkListUiState) {
        // One emission happens per upstream state, in the same order the states arrive.
        downstream.emit(value.showLoading)
    }
}
