/*
 * Performs the atomic field operations on PendingFuture and WaiterNode through five reflective
 * AtomicReferenceFieldUpdater instances that the caller passes in. Each of the three CAS methods
 * retries compareAndSet for as long as a re-read of the field still returns the expected
 * reference. It returns false only once the field holds some other value. The two lazySet methods
 * store a waiter's next link or thread with an ordered write rather than a full volatile one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CasFieldUpdaters extends AtomicAccess {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater itemUpdater;

    /**
     * Arguments are stored in the order thread, next, waiter, state, item. The raw updater type
     * cannot detect two swapped updaters, so callers must keep this order.
     */
    public CasFieldUpdaters(AtomicReferenceFieldUpdater threads, AtomicReferenceFieldUpdater nexts, AtomicReferenceFieldUpdater waiters, AtomicReferenceFieldUpdater states, AtomicReferenceFieldUpdater items) {
        this.threadUpdater = threads;
        this.nextUpdater = nexts;
        this.waiterUpdater = waiters;
        this.stateUpdater = states;
        this.itemUpdater = items;
    }

    @Override
    public final boolean casState(PendingFuture future, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casItem(PendingFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.itemUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiter(PendingFuture future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waiterUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final void lazySetNext(WaiterNode waiter, WaiterNode next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void lazySetThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
