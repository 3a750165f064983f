package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState

/**
 * 결과 상태에서 유효성 Boolean 값을 추출해 emit하는 수집기.
 */
class SearchResultMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<BarcodeSearchUiState> {
    override suspend fun emit(value: BarcodeSearchUiState) {
        // Unlike SearchResultFilterCollector, invalid states are not dropped; they emit false.
        downstream.emit(value.isValid)
    }
}
