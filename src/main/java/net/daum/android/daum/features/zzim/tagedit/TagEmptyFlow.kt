/*
 * Maps each upstream UI state to its isTagEmpty flag, emitting one value per state, including
 * repeats of the same flag.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagEmptyFlow(private val upstream: Flow<ZzimTagEditUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { state ->
            collector.emit(state.isTagEmpty)
        }
    }
}
