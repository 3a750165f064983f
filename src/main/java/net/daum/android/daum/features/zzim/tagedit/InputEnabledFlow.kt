/*
 * Maps each upstream UI state to an input-enabled flag, emitting false while saving and true
 * otherwise, one value per state.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputEnabledFlow(private val upstream: Flow<ZzimTagEditUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { state ->
            collector.emit(!state.isSaving)
        }
    }
}
