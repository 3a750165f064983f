/*
 * Lets callers collect bookmark items while UiStateItemsCollector does the state-to-items step.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.ui.bookmark.BookmarkUiModel

// Maps each UI state to its bookmark items.
class UiStateItemsFlow(
    private val upstream: Flow<BookmarkListUiState>,
) : Flow<List<BookmarkUiModel>> {
    override suspend fun collect(collector: FlowCollector<List<BookmarkUiModel>>) {
        // Each collect call collects upstream again through a new wrapper, so collectors share no
        // state.
        upstream.collect(UiStateItemsCollector(collector))
    }
}
