package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow]를 상속받아 하위 [Flow]는 [BookmarkListFilter] 타입을 value로 갖게된다.
 *
 * [BookmarkListUiState]를 collect 하여 [BookmarkListFilter]를 변환하게 된다.
 *
 * @see BookmarkListUiState
 * @see BookmarkListFilter
 */
class InitViewStubFilterFlow(private val upstream: Flow<BookmarkListUiState>) : Flow<BookmarkListFilter> {
    /**
     * Each collect call subscribes to upstream again, and every state it emits is passed on as its
     * filter, with no deduplication.
     */
    override suspend fun collect(collector: FlowCollector<BookmarkListFilter>) {
        upstream.collect(
            InitViewStubFilterCollector(collector)
        )
    }
}
