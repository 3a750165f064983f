/*
 * Wraps two caller-supplied field updaters and applies them to a Target: one atomically decrements
 * an int field and returns the new value, and the other stores a Set into a reference field only
 * while that field is null.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends HomeFeedSlotUi {
    public final AtomicIntegerFieldUpdater intUpdater;
    public final AtomicReferenceFieldUpdater refUpdater;

    public FieldUpdaters(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.refUpdater = atomicReferenceFieldUpdater;
        this.intUpdater = atomicIntegerFieldUpdater;
    }

    @Override // unnamed.HomeFeedSlotUi
    public final int resolveIndex(Target target) {
        // The decrement and read happen as one atomic step, so concurrent callers each get a
        // distinct value; a field holding 1 yields 0.
        return this.intUpdater.decrementAndGet(target);
    }

    @Override // unnamed.HomeFeedSlotUi
    public final void collectInto(Target target, Set values) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // retry only while the slot is still empty; another thread may have set it first
        do {
            // When the swap fails because the field already holds a value, the loop ends, the
            // earlier value is kept and values is not stored.
            atomicReferenceFieldUpdater = this.refUpdater;
        } while (!atomicReferenceFieldUpdater.compareAndSet(target, null, values)
                && (atomicReferenceFieldUpdater.get(target) == null || atomicReferenceFieldUpdater.get(target) == null));
    }
}
