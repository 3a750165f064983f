/*
 * Tracks whether objects that share one ActiveTracker are active. Each setActive call moves the
 * tracker's shared activeCount by one, and when the count crosses zero it fires the tracker's
 * all-active or all-inactive notification. A notifying flag makes nested setActive calls from
 * inside those callbacks only adjust the count. The outermost call then replays the transitions
 * until the count settles. Activation also registers the object with its tracker.
 */
package unnamed;

public abstract class ActiveTrackable {
    public boolean isActive;
    public final ActiveTracker activeTracker;
    public int slotIndex;
    public final TrackingScope ownerScope;

    public ActiveTrackable(ActiveTracker activeTracker, TrackingScope ownerScope) {
        this.activeTracker = activeTracker;
        this.slotIndex = -1;
        this.ownerScope = ownerScope;
    }

    public final void setActive(boolean active) {
        if (active != this.isActive) {
            this.isActive = active;
            int delta = active ? 1 : -1;
            ActiveTracker tracker = this.activeTracker;
            int previousCount = tracker.activeCount;
            tracker.activeCount = delta + previousCount;
            if (!tracker.notifying) {
                tracker.notifying = true;
                try {
                    // Keep notifying until the count stops changing during callbacks
                    while (true) {
                        int currentCount = tracker.activeCount;
                        if (previousCount == currentCount) {
                            break;
                        }
                        // Example: a count going from 0 to 1 fires notifyAllActiveTracker. If that
                        // callback deactivates the only active object, the count is 0 on the next
                        // pass, so the 1 to 0 change fires notifyAllInactiveTracker before the
                        // loop ends.
                        boolean updateToInactive = previousCount > 0 && currentCount == 0;
                        boolean updateToActive = previousCount == 0 && currentCount > 0;
                        if (updateToActive) {
                            tracker.notifyAllActiveTracker();
                        } else if (updateToInactive) {
                            tracker.notifyAllInactiveTracker();
                        }
                        previousCount = currentCount;
                    }
                } catch (Throwable error) {
                    tracker.notifying = false;
                    throw error;
                }
                tracker.notifying = false;
            }
            if (this.isActive) {
                tracker.register(this);
            }
        }
    }

    public void onReset() {
    }

    public boolean canHandle(LifecycleHolder2 fragment) {
        return false;
    }

    public abstract boolean hasPendingWork();
}
