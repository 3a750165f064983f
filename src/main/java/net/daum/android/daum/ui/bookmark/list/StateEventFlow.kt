package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList

// Maps each event list to its next event, skipping lists without one.
class StateEventFlow(
    private val upstream: Flow<StateEventList<BookmarkListEvent>>,
) : Flow<StateEvent<BookmarkListEvent>> {
    /**
     * Each collect call subscribes to upstream anew, so separate collectors each get their own
     * event stream.
     */
    override suspend fun collect(collector: FlowCollector<StateEvent<BookmarkListEvent>>) {
        upstream.collect(StateEventCollector(collector))
    }
}
