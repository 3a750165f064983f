/*
 * Fans each player callback out to every entry in the owner's listener list. Each entry pairs a
 * listener with its own executor, so every listener is called on that executor, not on the
 * caller's thread.
 */
package unnamed;

import java.util.Iterator;

public final class ListenerDispatcher implements PlayerListener {

    public final ListenerRegistry  owner;

    public ListenerDispatcher(ListenerRegistry listenerRegistry) {
        this.owner = listenerRegistry;
    }

    @Override
    public final void onSizeChanged(ScaledSize scaledSize) {
        // The owner's list is read live on each event, so listeners added before the event are
        // included.
        Iterator it = this.owner.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            PlayerListener listener = listenerEntry.listener;
            // The new size is wrapped in a task and posted to the entry's executor, so this loop
            // returns before any listener runs.
            listenerEntry.executor.execute(new DispatchRunnable4(0, listener, scaledSize));
        }
    }

    @Override
    public final void onStopped() {
        Iterator it = this.owner.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            PlayerListener listener = listenerEntry.listener;
            listenerEntry.executor.execute(new ListenerCall(listener, 2));
        }
    }

    @Override
    public final void onStarted() {
        Iterator it = this.owner.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            PlayerListener listener = listenerEntry.listener;
            listenerEntry.executor.execute(new ListenerCall(listener, 1));
        }
    }

    @Override
    public final void onInfoChanged(PlaybackInfo playbackInfo) {
        Iterator it = this.owner.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            // The position info is built again for each entry from the same playbackInfo before
            // being posted.
            PositionInfo positionInfo = PositionInfo.of(playbackInfo, -9223372036854775807L);
            PlayerListener listener = listenerEntry.listener;
            listenerEntry.executor.execute(new TaskRunnable6(listenerEntry, 24, listener, positionInfo));
        }
    }
}
