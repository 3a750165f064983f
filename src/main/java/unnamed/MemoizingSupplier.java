/*
 * Computes a value from a delegate supplier once and returns the cached value afterwards, using
 * double-checked locking. After the value is stored, the volatile delegate is swapped for the
 * UNINITIALIZED sentinel.
 */
package unnamed;

public final class MemoizingSupplier implements ValueProvider4 {
    public static final SentinelSupplier UNINITIALIZED = new SentinelSupplier(4);

    public volatile ValueProvider4 delegate;

    public Object value;
    public final Object lock = new Object();

    public MemoizingSupplier(ValueProvider4 valueProvider4) {
        this.delegate = valueProvider4;
    }

    @Override // unnamed.ValueProvider4
    public final Object get() {
        ValueProvider4 valueProvider4 = this.delegate;
        SentinelSupplier sentinel = UNINITIALIZED;
        // The unlocked read lets later calls skip the lock. Because the value is written before
        // the sentinel, a thread that sees the sentinel also sees the value.
        if (valueProvider4 != sentinel) {
            synchronized (this.lock) {
                // Once computed, the delegate is replaced by the sentinel and the cached value is returned.
                if (this.delegate != sentinel) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = sentinel;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        // Once computed, the text shows the cached value instead of the delegate.
        if (obj == UNINITIALIZED) {
            obj = "<supplier that returned " + this.value + ">";
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
