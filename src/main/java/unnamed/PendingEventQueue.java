package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide store of pending events; LOCK guards every access to PENDING_ITEMS.
 */
public final class PendingEventQueue implements EventQueue {
    public static final PendingEventQueue INSTANCE = new PendingEventQueue();
    public static final Object LOCK = new Object();
    public static final ArrayList PENDING_ITEMS = new ArrayList();

    @Override
    public final void addEntries(EventContext context, List trackList) {
        context.getClass();
        // An empty list returns before taking the lock.
        if (trackList.isEmpty()) {
            return;
        }
        synchronized (LOCK) {
            for (PendingEvent pendingEvent : (List<PendingEvent>) trackList) {
                ArrayList arrayList = PENDING_ITEMS;
                // Entries matched for this event are dropped before it is appended, keeping
                // trackList order at the end.
                ListUtils.removeMatching(arrayList, new SwitchFunction(pendingEvent, 10));
                pendingEvent.toString();
                arrayList.add(pendingEvent);
            }
        }
    }

    @Override
    public final List getMatching(EventContext context) {
        List list;
        context.getClass();
        synchronized (LOCK) {
            ArrayList arrayList = PENDING_ITEMS;
            // Returns a fresh list filled under the lock, so callers iterate without holding it.
            list = new ArrayList();
            for (Object obj : arrayList) {
                if (((PendingEvent) obj).matches(context)) {
                    list.add(obj);
                }
            }
        }
        return list;
    }
}
