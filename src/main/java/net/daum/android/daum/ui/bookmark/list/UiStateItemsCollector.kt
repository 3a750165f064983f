/*
 * Passes on only the items of each received UI state to the downstream collector and drops the
 * rest of the state.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.ui.bookmark.BookmarkUiModel

class UiStateItemsCollector(
    private val downstream: FlowCollector<List<BookmarkUiModel>>,
) : FlowCollector<BookmarkListUiState> {
    override suspend fun emit(value: BookmarkListUiState) {
        downstream.emit(value.items)
    }
}
