/*
 * Casts each value to BookmarkListUiState and emits its menuState.delete downstream; a value of
 * any other type throws ClassCastException.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.FlowCollector

class BookmarkListMenuMapFlow3Collector<T>(
    private val downstream: FlowCollector<BookmarkListMenu>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as BookmarkListUiState).menuState.delete)
    }
}
