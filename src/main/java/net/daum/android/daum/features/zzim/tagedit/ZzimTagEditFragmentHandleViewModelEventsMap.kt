/*
 * Maps each ui state from upstream to its events list and nothing else. This is the first stage of
 * the fragment's event pipeline and does no work until collected.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.ui.compose.StateEventList

internal class ZzimTagEditFragmentHandleViewModelEventsMap(
    private val upstream: Flow<ZzimTagEditUiState>,
) : Flow<StateEventList<ZzimTagEditEvent>> {

    /**
     * Each collect call subscribes to upstream anew through a new wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<StateEventList<ZzimTagEditEvent>>) {
        upstream.collect(
            ZzimTagEditFragmentHandleViewModelEventsMapCollector(
                collector = collector
            )
        )
    }
}
