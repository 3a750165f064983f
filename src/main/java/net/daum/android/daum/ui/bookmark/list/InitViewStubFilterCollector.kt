package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * [BookmarkListUiState]의 [BookmarkListUiState.filter]의 값만 collect 하는
 * [FlowCollector] 상속 클래스.
 */
class InitViewStubFilterCollector<T>(private val collector: FlowCollector<BookmarkListFilter>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast. A value that is not a BookmarkListUiState throws ClassCastException
        // here.
        collector.emit((value as BookmarkListUiState).filter)
    }
}
