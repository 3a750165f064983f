/*
 * Turns an upstream flow of bookmark list UI states into a flow of their showLoadingIndicator
 * flags.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap6(private val upstream: kotlinx.coroutines.flow.Flow<BookmarkListUiState>): kotlinx.coroutines.flow.Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Each collect call starts a fresh upstream collection through the matching collector.
        upstream.collect(CollectViewModelInlinedMap6Collector(collector))
    }
}
