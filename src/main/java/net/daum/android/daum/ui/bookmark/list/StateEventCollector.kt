/*
 * Turns a collector of single events into one that accepts event lists, passing on only each
 * list's next event.
 */
package net.daum.android.daum.ui.bookmark.list

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.StateEventList

class StateEventCollector(
    private val downstream: FlowCollector<StateEvent<BookmarkListEvent>>,
) : FlowCollector<StateEventList<BookmarkListEvent>> {
    override suspend fun emit(value: StateEventList<BookmarkListEvent>) {
        // When nextEvent returns null, nothing is emitted downstream for that list.
        value.nextEvent()?.let { downstream.emit(it) }
    }
}
