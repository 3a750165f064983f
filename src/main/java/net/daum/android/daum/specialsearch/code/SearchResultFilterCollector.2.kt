/*
 * Forwards to the downstream collector only the payload title of each UI state. States whose
 * payload or title is null produce nothing.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState
import net.daum.android.daum.core.ui.utils.DaumString

class SearchResultFilterCollector(
    private val collector: FlowCollector<DaumString>
) : FlowCollector<BarcodeSearchUiState> {
    override suspend fun emit(value: BarcodeSearchUiState) {
        value.payload?.title?.let { title ->
            collector.emit(title)
        }
    }
}
