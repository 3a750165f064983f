/*
 * Turns an upstream flow of bookmark list UI states into a flow of their isEmptyList flags.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap7(private val upstream: kotlinx.coroutines.flow.Flow<BookmarkListUiState>): kotlinx.coroutines.flow.Flow<Boolean?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean?>) {
        // Collection stays cold: nothing is read from the upstream until this call runs.
        upstream.collect(CollectViewModelInlinedMap7Collector(collector))
    }
}
