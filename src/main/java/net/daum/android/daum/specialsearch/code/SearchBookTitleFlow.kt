package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState
import unnamed.gwk

/**
 * 업스트림 상태 Flow를 SearchBookTitleCollector로 감싸서 책 제목만 내보내는 Flow.
 *
 * collect 호출 시 내부 collector를 생성하여 업스트림과 연결합니다.
 */
class SearchBookTitleFlow(
    private val upstream: gwk<BarcodeSearchUiState>,
) : Flow<String> {
    /**
     * Each collect creates a new SearchBookTitleCollector, so collectors of this flow share no
     * state.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchBookTitleCollector(collector))
    }
}
