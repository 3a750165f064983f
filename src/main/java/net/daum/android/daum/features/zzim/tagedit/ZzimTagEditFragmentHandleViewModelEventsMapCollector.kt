/*
 * Receives ui states and passes on only their events list, suspending until the downstream
 * collector has taken it.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.ui.compose.StateEventList

internal class ZzimTagEditFragmentHandleViewModelEventsMapCollector(
    private val collector: FlowCollector<StateEventList<ZzimTagEditEvent>>,
) : FlowCollector<ZzimTagEditUiState> {

    /**
     * No filtering happens here; the fragment drops equal lists with distinctUntilChanged after
     * this stage.
     */
    override suspend fun emit(value: ZzimTagEditUiState) {
        collector.emit(
            value = value.events
        )
    }
}
