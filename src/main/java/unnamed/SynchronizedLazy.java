/*
 * Computes a value once from a Function0 and caches it in a0, where the sentinel
 * WebViewHelper.ELEVENTH_INSTANCE means nothing has been published yet. getValue takes no lock:
 * threads that race may each run the initializer, but a compare-and-set publishes only the first
 * result. After that the initializer reference is dropped.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements KSerializerLazy, Serializable {
    /**
     * newUpdater throws during class initialization if the named field is missing or not a
     * volatile Object.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "a0");
    public volatile Function0 initializer;
    // Name is looked up by VALUE_UPDATER.
    public volatile Object a0;

    @Override
    public final Object getValue() {
        Object obj = this.a0;
        // Any value other than the sentinel, null included, counts as published and is returned
        // without running the initializer.
        if (obj != WebViewHelper.ELEVENTH_INSTANCE) {
            return obj;
        }
        // initializer is set to null only after a successful publish, so null here falls through
        // to read a0 again.
        Function0 function0 = this.initializer;
        if (function0 != null) {
            obj = function0.invoke();
            // If another thread publishes first, the compare-and-set fails and the loop ends, so
            // that thread's value is returned and this result is thrown away. It retries only
            // while a0 still holds the sentinel.
            do {
                if (VALUE_UPDATER.compareAndSet(this, WebViewHelper.ELEVENTH_INSTANCE, obj)) {
                    this.initializer = null;
                    return obj;
                }
            } while (VALUE_UPDATER.get(this) == WebViewHelper.ELEVENTH_INSTANCE);
        }
        return this.a0;
    }

    @Override
    public final String toString() {
        // Calls getValue only when a value is already present, so toString never runs the
        // initializer.
        return this.a0 != WebViewHelper.ELEVENTH_INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
