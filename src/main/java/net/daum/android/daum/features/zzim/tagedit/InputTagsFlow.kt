/*
 * Maps each upstream UI state to its tag list, emitting one list per state without filtering out
 * repeated values.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputTagsFlow(private val upstream: Flow<ZzimTagEditUiState>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect { state ->
            collector.emit(state.tags)
        }
    }
}
