/*
 * Adapts a flow of barcode UI states into a flow of titles. Each collect call collects the source
 * again, passing it through SearchResultFilterCollector.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState
import net.daum.android.daum.core.ui.utils.DaumString

class SearchResultFlow(private val source: Flow<BarcodeSearchUiState>) : Flow<DaumString> {
    override suspend fun collect(collector: FlowCollector<DaumString>) {
        val filterCollector = SearchResultFilterCollector(collector)
        source.collect(filterCollector)
    }
}
