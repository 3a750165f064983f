/*
 * Passes on the event that peekEvent returns for each list and skips any list for which it returns
 * null.
 */
package net.daum.android.daum.features.zzim.tagedit

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList

internal class ZzimTagEditFragmentHandleViewModelEventsMapNotNullCollector(
    private val collector: FlowCollector<StateEvent<ZzimTagEditEvent>>,
) : FlowCollector<StateEventList<ZzimTagEditEvent>> {

    override suspend fun emit(value: StateEventList<ZzimTagEditEvent>) {
        // A null result ends this emit without calling the downstream collector.
        value.peekEvent()?.let {
            collector.emit(
                value = it
            )
        }
    }
}
