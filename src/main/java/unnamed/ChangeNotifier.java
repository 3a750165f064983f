/*
 * Holds one process-wide integer state and notifies registered listeners when it changes.
 * getInstance lazily creates the single instance, and the constructor queues startup work with the
 * context on the notifier's own executor. setState first prunes stale holders, then updates the
 * value under the lock and hands a StateRunnable to each holder's own executor, so listeners run
 * off the caller's thread.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ChangeNotifier {
    public static ChangeNotifier instance;
    public final Executor executor = EmptyArrays.newExecutor();
    public boolean hasState;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public int state = 0;

    public ChangeNotifier(Context context) {
        this.executor.execute(new TaskRunnable4(27, this, context));
    }

    public static synchronized ChangeNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new ChangeNotifier(context);
        }
        return instance;
    }

    public final int getState() {
        int i;
        synchronized (this.lock) {
            i = this.state;
        }
        return i;
    }

    public final void setState(int i) {
        // Drop holders whose listener has been collected.
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            if (listenerHolder.reference.get() == null) {
                copyOnWriteArrayList.remove(listenerHolder);
            }
        }
        Iterator it2;
        synchronized (this.lock) {
            // Repeated values are dropped; hasState makes the very first call notify even when the
            // value equals the initial 0.
            if (this.hasState && this.state == i) {
                return;
            }
            this.hasState = true;
            this.state = i;
            // The iterator is taken under the lock but used after it; a CopyOnWriteArrayList
            // iterator is a snapshot, so holders added or removed later don't affect this round.
            it2 = this.listeners.iterator();
        }
        while (it2.hasNext()) {
            ListenerHolder listenerHolder2 = (ListenerHolder) it2.next();
            listenerHolder2.executor.execute(new StateRunnable(listenerHolder2, 26));
        }
    }
}
