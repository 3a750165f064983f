package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState
import unnamed.UiText

class SearchResultFilterCollector(
    private val collector: FlowCollector<UiText>
) : FlowCollector<BarcodeSearchUiState> {
    override suspend fun emit(value: BarcodeSearchUiState) {
        // States with no payload or no title are dropped, so downstream receives titles only.
        value.payload?.title?.let { title ->
            collector.emit(title)
        }
    }
}
