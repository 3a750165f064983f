/*
 * Provides the atomic field operations a future needs on a FutureState's listeners, waiters and
 * value by locking the state object's own monitor. Each compare-and-set compares by reference and
 * writes only on a match. The two take methods swap in a sentinel under the same lock and return
 * the previous list, so only one caller receives any given list. The waiter link and thread
 * setters write directly, without locking.
 */
package unnamed;

public final class FutureFieldUpdater extends ReporterProvider {
    @Override
    public ListenerList takeListeners(FutureState futureState) {
        // If listeners already hold EMPTY, nothing is written and EMPTY is returned, which tells
        // the caller there was nothing to take.
        ListenerList listenerList = ListenerList.EMPTY;
        ListenerList current;
        // Uses the same monitor as the compare-and-set methods, so the read and the replacement
        // cannot interleave with them.
        synchronized (futureState) {
            current = futureState.listeners;
            if (current != listenerList) {
                futureState.listeners = listenerList;
            }
        }
        return current;
    }

    @Override
    public Waiter takeWaiters(FutureState futureState) {
        Waiter waiter = Waiter.SENTINEL;
        Waiter current;
        synchronized (futureState) {
            current = futureState.waiters;
            if (current != waiter) {
                futureState.waiters = waiter;
            }
        }
        return current;
    }

    @Override
    public void setNextWaiter(Waiter waiter, Waiter waiter2) {
        // Unsynchronized write to the waiter's own link field, not to FutureState.
        waiter.next = waiter2;
    }

    @Override
    public void setWaiterThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public boolean compareAndSetListeners(FutureState futureState, ListenerList listenerList, ListenerList listenerList2) {
        synchronized (futureState) {
            // Reference comparison: a ListenerList that is equal but a distinct instance counts as
            // a mismatch, and false is returned without writing.
            if (futureState.listeners != listenerList) {
                return false;
            }
            futureState.listeners = listenerList2;
            return true;
        }
    }

    @Override
    public boolean compareAndSetValue(FutureState futureState, Object obj, Object obj2) {
        synchronized (futureState) {
            // value is also compared by identity, so a boxed value that equals obj but is another
            // instance fails the swap.
            if (futureState.value != obj) {
                return false;
            }
            futureState.value = obj2;
            return true;
        }
    }

    @Override
    public boolean compareAndSetWaiters(FutureState futureState, Waiter waiter, Waiter waiter2) {
        synchronized (futureState) {
            if (futureState.waiters != waiter) {
                return false;
            }
            futureState.waiters = waiter2;
            return true;
        }
    }
}
