/*
 * Maps each upstream ZzimTagEditUiState to its isPortrait flag, emitting one value per state,
 * repeats included.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitContentInfoPortraitFlow(private val upstream: Flow<ZzimTagEditUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit((it).isPortrait)
        }
    }
}
