/*
 * Turns a flow of event lists into a flow of single events, the second stage of the fragment's
 * event pipeline. At most one event per received list reaches the handler.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList

internal class ZzimTagEditFragmentHandleViewModelEventsMapNotNull(
    private val upstream: Flow<StateEventList<ZzimTagEditEvent>>,
) : Flow<StateEvent<ZzimTagEditEvent>> {

    /**
     * Each collection wraps the downstream collector in a new object, so separate collections
     * share no state.
     */
    override suspend fun collect(collector: FlowCollector<StateEvent<ZzimTagEditEvent>>) {
        upstream.collect(
            ZzimTagEditFragmentHandleViewModelEventsMapNotNullCollector(
                collector = collector
            )
        )
    }
}
