/*
 * Passes each upstream state on to the downstream collector only when its isValid flag is true.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState

/**
 * 유효한 결과 상태만 다운스트림으로 emit하는 수집기.
 */
class SearchResultFilterCollector(
    private val downstream: FlowCollector<BarcodeSearchUiState>,
) : FlowCollector<BarcodeSearchUiState> {
    override suspend fun emit(value: BarcodeSearchUiState) {
        // Invalid states are dropped silently, and nothing is emitted for them.
        if (value.isValid) {
            downstream.emit(value)
        }
    }
}
