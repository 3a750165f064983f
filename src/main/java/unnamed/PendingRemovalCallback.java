/*
 * Completion callback for a keyed task in the shared CompositionTasks.pendingTasks map: it removes
 * its key, sets the shared completed flag, and calls notifyIdle once the map is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRemovalCallback implements ResultCallback {
    public final int kind;
    public final String cacheKey;
    public final AtomicBoolean completed;

    public PendingRemovalCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.cacheKey = str;
        this.completed = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        // Kind 0 casts the result to AnimationComposition, any other kind to Throwable; both
        // branches then run identical cleanup.
        switch (this.kind) {
            case 0:
                AnimationComposition animationcomposition = (AnimationComposition)obj;
                HashMap hashmap = CompositionTasks.pendingTasks;
                // remove ignores a key already gone, so a repeated callback still sets the flag
                // and repeats the idle check.
                hashmap.remove(this.cacheKey);
                this.completed.set(true);
                int i = hashmap.size();
                if (i == 0) {
                    CompositionTasks.notifyIdle();
                    return;
                }
                return;
            default:
                Throwable throwable = (Throwable)obj;
                HashMap hashmap2 = CompositionTasks.pendingTasks;
                hashmap2.remove(this.cacheKey);
                this.completed.set(true);
                int i2 = hashmap2.size();
                if (i2 == 0) {
                    CompositionTasks.notifyIdle();
                    return;
                }
                return;
        }
    }
}
