/*
 * Turns an upstream flow of bookmark list UI states into a flow of their showLoading flags.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap5(private val upstream: kotlinx.coroutines.flow.Flow<BookmarkListUiState>): kotlinx.coroutines.flow.Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Each collect call wraps the given collector and starts its own upstream collection.
        upstream.collect(CollectViewModelInlinedMap5Collector(collector))
    }
}
