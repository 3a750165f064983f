/*
 * Turns an upstream flow of bookmark list UI states into a flow of their isInFolder flags.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap4(private val upstream: kotlinx.coroutines.flow.Flow<BookmarkListUiState>): kotlinx.coroutines.flow.Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Any exception thrown downstream surfaces through this upstream collect call.
        upstream.collect(CollectViewModelInlinedMap4Collector(collector))
    }
}
