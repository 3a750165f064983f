/*
 * Wraps a delegate so its get runs at most once. The first call stores the result in value and
 * swaps the delegate for the UNINITIALIZED marker, and later calls return value without taking the
 * lock.
 */
package unnamed;

public final class MemoizedSupplier implements EventConsumer {
    public final MonitorLock lock = new MonitorLock(3);
    /**
     * Volatile, so the unlocked check in get sees the marker written under the lock, and with it
     * the value written just before.
     */
    public volatile EventConsumer delegate;
    public Object value;
    public static final SupplierMarker UNINITIALIZED = new SupplierMarker(9);

    public MemoizedSupplier(EventConsumer delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        final Object current = this.delegate;
        return TextConcat.concat("Suppliers.memoize(",
                String.valueOf(current == MemoizedSupplier.UNINITIALIZED ? TextConcat.concat("<supplier that returned ", String.valueOf(this.value), ">") : current), ")");
    }

    @Override
    public final Object get() {
        final EventConsumer current = this.delegate;
        final SupplierMarker uninitialized = MemoizedSupplier.UNINITIALIZED;
        if (current != uninitialized) {
            synchronized (this.lock) {
                // Re-checked under the lock so the delegate runs only once
                if (this.delegate != uninitialized) {
                    Object result = this.value = this.delegate.get();
                    this.delegate = uninitialized;
                    return result;
                }
            }
        }
        // Reached once the delegate is the marker, whether at the first check or at the recheck
        // after another thread computed the value.
        return this.value;
    }
}
