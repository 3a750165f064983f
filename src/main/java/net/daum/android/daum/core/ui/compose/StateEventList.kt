/*
 * Keeps pending events as an immutable queue: append and remove return new instances and leave the
 * receiver unchanged. executeEvent handles only the head event; once consumeHandler removes it
 * from the stored list, the next head runs on a later composition.
 */
package net.daum.android.daum.core.ui.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import java.util.LinkedList

@Immutable
class StateEventList<T>(
    val events: List<StateEvent<T>>
) {
    constructor() : this(LinkedList())

    /**
     * @return [StateEventList]
     */
    fun append(element: T): StateEventList<T> {
        // The list is copied before adding, so the receiver's list is never mutated.
        val new = LinkedList(events)
        new.add(StateEvent(element))
        return StateEventList(new)
    }

    /**
     * @param event 삭제 할 event
     * @return [StateEventList]
     */
    fun remove(event: StateEvent<T>): StateEventList<T> {
        val new = LinkedList(events)
        // StateEvent does not override equals, so this matches by identity. Only the first match
        // is removed, and an absent event yields an unchanged copy.
        val index = new.indexOfFirst { it == event }
        if (index != -1) {
            new.removeAt(index)
        }
        return StateEventList(new)
    }

    @Stable
    fun interface Consumer<Event> {
        fun accept(event: StateEvent<Event>)
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun executeEvent(
        consumeHandler: (StateEvent<T>) -> Unit,
        action: (T) -> Unit
    ) {
        // Only the head runs; later events wait until it is removed.
        val event = peekEvent()
        if (event != null) {
            Event(
                event = event,
                consumeHandler = consumeHandler,
                action = { action(event.value) }
            )
        }
    }

    fun peekEvent(): StateEvent<T>? {
        return events.firstOrNull()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateEventList<*>) return false
        // Contents are compared, so two lists holding the same StateEvent objects are equal.
        if (events != other.events) return false
        return true
    }

    override fun hashCode(): Int {
        return events.hashCode()
    }

    override fun toString(): String {
        return "StateEventList(events=$events)"
    }
}
