/*
 * Moves the impression states stored under one key through their stages and logs the ready ones.
 * Pending states become accept-check events handed to the sender; ready states are then rewritten
 * as sent states with the same key and payload. Ready keys are split into view impressions and the
 * rest, and each non-empty group is logged in a coroutine on the shared scope, using an
 * id-to-content map built from the store's snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ImpressionDispatcher {
    public final CoroutineScope scope;
    public final ImpressionTracker tracker;
    public final ArrayHandler sender;
    public final ImpressionStore store;

    public ImpressionDispatcher(CoroutineScope scope, ImpressionTracker tracker, ArrayHandler sender, ImpressionStore store) {
        // getClass throws NullPointerException on a null scope, tracker or store, so construction
        // fails early.
        scope.getClass();
        tracker.getClass();
        store.getClass();
        this.scope = scope;
        this.tracker = tracker;
        this.sender = sender;
        this.store = store;
    }

    public final void dispatchImpressions(String key) {
        ImpressionStore store = this.store;
        Iterable iterable = (Iterable) store.getStates(key);
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            if (o instanceof PendingImpressionState) {
                list.add(o);
            }
        }
        ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
        for (PendingImpressionState pending : (ArrayList<PendingImpressionState>) list) {
            CommunityViewImpressionKey impressionKey = pending.key;
            list1.add(new ImpressionCheckEvent(impressionKey, ImpressionCheckType.AcceptCheck));
        }
        // Every event is handed to the sender before the store is read a second time below.
        for (ImpressionCheckEvent item : (ArrayList<ImpressionCheckEvent>) list1) {
            this.sender.updateState(key, item);
        }
        Iterable iterable1 = (Iterable) store.getStates(key);
        ArrayList list2 = new ArrayList<>();
        for (Object o : iterable1) {
            if (o instanceof ReadyImpressionState) {
                list2.add(o);
            }
        }
        // Each ready state is written back as a SentImpressionState carrying the same key and
        // payload before any logging coroutine is launched.
        for (ReadyImpressionState ready : (ArrayList<ReadyImpressionState>) list2) {
            store.putState(key, new SentImpressionState(ready.key, ready.payload));
        }
        // With no ready states, the snapshot is not read and nothing is logged.
        if (!list2.isEmpty()) {
            Iterable value = (Iterable) store.getSnapshot(key).items;
            ArrayList list3 = new ArrayList<>();
            for (Object o : value) {
                if (o instanceof TrackableContent) {
                    list3.add(o);
                }
            }
            ArrayList list4 = new ArrayList<>();
            for (Object o : list3) {
                Object tmp;
                Object item = tmp = o;
                if (((TrackableContent) tmp).isTrackable()) {
                    list4.add(item);
                }
            }
            // Any capacity below 16 is raised to 16, so even a single trackable item gets a
            // 16-slot map.
            int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(list4, 10));
            int size = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(size);
            for (Object o : list4) {
                Object tmp;
                Object element = tmp = o;
                // Items sharing an id overwrite each other, so the later one in snapshot order
                // wins.
                map.put(((TrackableContent) tmp).getId(), element);
            }
            ArrayList list5 = new ArrayList<>();
            ArrayList list6 = new ArrayList<>();
            for (Object o : list2) {
                // VIEW_IMPRESSION states go to one group and every other type to the second, so
                // each ready state lands in exactly one group.
                if (((ReadyImpressionState) o).key.type == ImpressionType2.VIEW_IMPRESSION) {
                    list5.add(o);
                    continue;
                }
                list6.add(o);
            }
            CommunityTabLog.instance.getClass();
            TrackingEvent viewableEvent = CommunityTabLog.feedViewable;
            ArrayList list7 = new ArrayList<>(CollectionUtils.sizeOrDefault(list5, 10));
            Iterator iterator = list5.iterator();
            while (iterator.hasNext()) {
                list7.add(((ReadyImpressionState) iterator.next()).key);
            }
            ContentLookup listener = new ContentLookup(map, 0);
            boolean empty = list7.isEmpty();
            CoroutineScope scope = this.scope;
            if (!empty) {
                // Launched only when there are view-impression keys; the task gets those keys,
                // this dispatcher, the mode-0 lookup and the feed-viewable event.
                CoroutineLauncher.launch(scope, null, null, new SuspendTask(list7, this, listener, viewableEvent, null, 5), 3);
            }
            CommunityTabLog.instance.getClass();
            TrackingEvent feedViewEvent = CommunityTabLog.feedView;
            ArrayList list8 = new ArrayList<>(CollectionUtils.sizeOrDefault(list6, 10));
            Iterator iterator1 = list6.iterator();
            while (iterator1.hasNext()) {
                list8.add(((ReadyImpressionState) iterator1.next()).key);
            }
            ContentLookup listener1 = new ContentLookup(map, 1);
            // Same as above for the remaining keys, using the feed-view event and a mode-1 lookup
            // over the same id map.
            if (!list8.isEmpty()) {
                CoroutineLauncher.launch(scope, null, null, new SuspendTask(list8, this, listener1, feedViewEvent, null, 5), 3);
            }
        }
    }
}
