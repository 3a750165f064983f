/*
 * Holds a listener queue guarded by a lock and a one-way closed flag.
 */
package unnamed;

import java.util.Iterator;

public final class ListenerRegistry implements AutoCloseable {
    public boolean isClosed;
    public final Object lock = new Object();
    public final TaskDeque listeners = new TaskDeque();

    /**
     * Returns quietly only when the registry is closed or holds no listeners; otherwise it throws.
     */
    public final void ensureNoActiveListeners(ListenerKey type) {
        type.getClass();
        synchronized (this.lock) {
            if (!this.isClosed) {
                Iterator iterator = this.listeners.iterator();
                if (!iterator.hasNext()) {
                    return;
                }
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void close() {
        // The flag is set under the lock so only the first close proceeds; later calls return
        // immediately.
        synchronized (this.lock) {
            if (this.isClosed) {
                return;
            }
            this.isClosed = true;
        }
        // A non-empty queue makes close throw before clearing it; the closed flag stays set either
        // way.
        Iterator iterator = this.listeners.iterator();
        if (iterator.hasNext()) {
            throw Hashing.iteratorError(iterator);
        }
        this.listeners.clear();
    }
}
