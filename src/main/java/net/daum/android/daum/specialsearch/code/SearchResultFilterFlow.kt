package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState
import unnamed.gwk

/**
 * 업스트림 Flow의 데이터를 SearchResultFilterCollector로 감싸서 emit하는 Flow.
 *
 * collect 호출 시 내부 collector를 생성하여 업스트림과 연결합니다.
 */
class SearchResultFilterFlow(private val upstream: gwk<BarcodeSearchUiState>) : Flow<BarcodeSearchUiState> {
    /**
     * Each collect wraps the given collector in its own SearchResultFilterCollector, so filtering
     * shares no state.
     */
    override suspend fun collect(collector: FlowCollector<BarcodeSearchUiState>) {
        upstream.collect(SearchResultFilterCollector(collector))
    }
}
