/*
 * Maps each upstream ZzimTagEditUiState to its zzim title, emitting one string per state with no
 * filtering of repeats.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitContentInfoTitleFlow(private val upstream: Flow<ZzimTagEditUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            collector.emit((it).zzim.title)
        }
    }
}
