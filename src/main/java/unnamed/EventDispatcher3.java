/*
 * Routes a camera error for a device to the listener stored under that device's PipeEntry key,
 * building a GraphCameraError from the code and the fatal flag.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EventDispatcher3 {

    public final Object lock;
    public final LinkedHashMap listeners;

    public EventDispatcher3() {
        Object obj = new Object();
        LinkedHashMap map = new LinkedHashMap();
        this.lock = obj;
        this.listeners = map;
    }

    public final void dispatch(int errorCode, String deviceId, boolean fatal) {
        deviceId.getClass();

        Object entry;
        Object monitor = lock;
        // Only the map lookup holds the lock; the listener is called after it is released.
        synchronized (monitor) {
            entry = listeners.get(new PipeEntry(deviceId));
        }

        // A device with no registered entry is ignored.
        if (entry == null) {
            return;
        }

        GraphCameraError error = new GraphCameraError(errorCode, fatal);
        Listener listener = ((ListenerEntry) entry).listener;
        listener.onCameraError(error);
    }
}
