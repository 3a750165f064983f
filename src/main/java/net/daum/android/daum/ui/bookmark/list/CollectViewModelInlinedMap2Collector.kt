/*
 * Receives bookmark list UI states and passes only each state's title on to the wrapped downstream
 * collector.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap2Collector(private val downstream: kotlinx.coroutines.flow.FlowCollector<net.daum.android.daum.core.ui.utils.DaumString>): kotlinx.coroutines.flow.FlowCollector<BookmarkListUiState> {
    override suspend fun emit(value: BookmarkListUiState) {
        // Every state yields one emission, even when its title equals the previous one.
        downstream.emit(value.title)
    }
}
