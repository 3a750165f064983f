/*
 * Runnable that reports a timing event. It finds the newest entry in the session capture's pending
 * list, measures it, and dispatches event 1006 with a TimingEvent built from the measured info,
 * the int and the two long values supplied at construction.
 */
package unnamed;

public final class PendingEventTask implements Runnable {

    public final long vulnerabilities;
    public final long wallTimes;
    public final EventOwner pendingEvents;
    public final int event;

    /**
     * Parameters map to fields by position: the EventOwner goes to pendingEvents, the int to
     * event, the first long to vulnerabilities and the last long to wallTimes.
     */
    public PendingEventTask(EventOwner vulnerabilities, int pendingEvents, long event, long wallTimes) {
        this.pendingEvents = vulnerabilities;
        this.event = pendingEvents;
        this.vulnerabilities = event;
        this.wallTimes = wallTimes;
    }

    @Override
    public final void run() {
        EventSession eventSession = this.pendingEvents.session;
        PruningQueueHolder pruningQueueHolder = eventSession.capture;
        Entry latestEntry;
        // An empty pending list gives a null entry, which is still measured and dispatched.
        if (((EventList) pruningQueueHolder.pending).isEmpty()) {
            latestEntry = null;
        } else {
            EventList pending = (EventList) pruningQueueHolder.pending;
            Object last;
            if (pending != null) {
                if (pending.isEmpty()) {
                    ElementErrors.throwNoSuchElement();
                    return;
                }
                // The newest entry is taken to be the last element of the list.
                last = pending.get(pending.size() - 1);
            } else {
                EventListIterator iterator = pending.listIterator(0);
                do {
                    last = iterator.next();
                } while (iterator.hasNext());
            }
            latestEntry = (Entry) last;
        }
        MeasureConfig mediaPeriodInfo = eventSession.measure(latestEntry);
        eventSession.dispatch(mediaPeriodInfo, 1006, new TimingEvent(mediaPeriodInfo, this.event, this.vulnerabilities, this.wallTimes));
    }
}
