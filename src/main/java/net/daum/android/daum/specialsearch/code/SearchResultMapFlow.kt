package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState
import unnamed.gwk

/**
 * 업스트림 Flow의 데이터를 SearchResultMapCollector로 감싸서 emit하는 Flow.
 *
 * collect 호출 시 내부 collector를 생성하여 업스트림과 연결합니다.
 */
class SearchResultMapFlow(
    private val upstream: gwk<BarcodeSearchUiState>,
) : Flow<Boolean> {
    /**
     * Each collect wraps the collector in its own SearchResultMapCollector; every upstream state
     * yields one Boolean.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SearchResultMapCollector(collector))
    }
}
