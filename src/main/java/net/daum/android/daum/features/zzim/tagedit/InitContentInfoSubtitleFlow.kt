/*
 * Maps each upstream ZzimTagEditUiState to its zzim channel name, which serves as the subtitle,
 * one emission per state.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitContentInfoSubtitleFlow(private val upstream: Flow<ZzimTagEditUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect {
            collector.emit((it).zzim.channelName)
        }
    }
}
