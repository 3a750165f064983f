/*
 * Casts each value to BookmarkListUiState and emits its modify menu; a value of any other type
 * fails the cast.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.FlowCollector

class MenuFlowMap5Collector<T>(
    val collector: FlowCollector<BookmarkListMenu>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return collector.emit((value as BookmarkListUiState).menuState.modifyMenu)
    }
}
