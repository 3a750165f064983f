package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState
import unnamed.UiText

class SearchResultFlow(private val source: Flow<BarcodeSearchUiState>) : Flow<UiText> {
    override suspend fun collect(collector: FlowCollector<UiText>) {
        // Every collect call wraps its own collector, so concurrent collectors never share a
        // filter.
        val filterCollector = SearchResultFilterCollector(collector)
        source.collect(filterCollector)
    }
}
