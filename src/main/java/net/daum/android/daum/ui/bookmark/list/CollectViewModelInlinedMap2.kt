/*
 * Exposes the title of each bookmark list UI state from an upstream flow as a separate flow of
 * DaumString values.
 */
package net.daum.android.daum.ui.bookmark.list

@Suppress("ktlint:standard:filename")
class CollectViewModelInlinedMap2(private val upstream: kotlinx.coroutines.flow.Flow<BookmarkListUiState>): kotlinx.coroutines.flow.Flow<net.daum.android.daum.core.ui.utils.DaumString> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<net.daum.android.daum.core.ui.utils.DaumString>) {
        // Each collect call starts a new upstream collection, so nothing is shared or cached
        // between collectors.
        upstream.collect(CollectViewModelInlinedMap2Collector(collector))
    }
}
