/*
 * Collects events for one session, stamping each with the shared clock value and the session's
 * sequence number at the moment it is queued.
 */
package unnamed;

import java.util.ArrayList;

public final class EventQueue {
    public final SessionState session;
    public final ArrayList<QueuedEvent> events = new ArrayList<>();

    public EventQueue(SessionState sessionState) {
        this.session = sessionState;
    }

    /**
     * Reads the timestamp and the session handle at call time; when the session has no instance
     * the event is dropped with no error.
     */
    public final void enqueue(int i) {
        long timestamp = ClockSource.timeBase;
        SessionState sessionState = this.session;
        SessionHandle instance = sessionState.instance;
        if (instance == null) {
            return;
        }
        this.events.add(new QueuedEvent(instance, i, timestamp, sessionState.sequence));
    }
}
