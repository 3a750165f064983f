/*
 * Turns an upstream flow of bookmark list UI states into a flow of their isSelectionEnabled flags.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap3(private val upstream: kotlinx.coroutines.flow.Flow<BookmarkListUiState>): kotlinx.coroutines.flow.Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // The upstream is collected once for each call here, and emissions stay in the caller's
        // coroutine.
        upstream.collect(CollectViewModelInlinedMap3Collector(collector))
    }
}
