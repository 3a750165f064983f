/*
 * Wraps a t8m so that its zzb result is cached after the first computation. It uses a volatile
 * sentinel check outside the lock and a second check inside it. Once a value is stored, the
 * delegate is dropped. asLazy and asDoubleCheck return their argument unchanged when it already
 * has the required type, instead of wrapping it again.
 */
package unnamed;

public final class ScopedProvider implements t8m, k8m {
    /**
     * Sentinel meaning no value is cached yet. It is compared by identity, so even a null result
     * from the delegate is cached.
     */
    public final static Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile t8m delegate;

    public ScopedProvider(t8m provider) {
        this.delegate = provider;
    }

    public static k8m asLazy(t8m provider) {
        return provider instanceof k8m
                ? (k8m) provider
                : new ScopedProvider(provider);
    }

    public static ScopedProvider asDoubleCheck(t8m provider) {
        return provider instanceof ScopedProvider
                ? (ScopedProvider) provider
                : new ScopedProvider(provider);
    }

    @Override
    public final Object zzb() {
        Object obj2 = this.instance;
        Object obj3 = UNINITIALIZED;
        if (obj2 == obj3) {
            synchronized (this) {
                Object obj22 = this.instance;
                if (obj22 != obj3) {
                    return obj22;
                }

                Object value = delegate.zzb();
                // instance is read again here because a recursive zzb call from inside
                // delegate.zzb, on the same thread, re-enters this lock and may already have
                // stored a value.
                Object localInstance = instance;

                // A recursive call that stored the same object is accepted. A different object
                // means two conflicting results, so this throws instead of caching either one.
                if (localInstance != obj3 && localInstance != value) {
                    throw new IllegalStateException(
                        "Scoped provider was invoked recursively returning "
                        + "different results: "
                        + localInstance
                        + " & "
                        + value
                        + ". This is likely due to a circular dependency."
                    );
                }

                instance = value;
                // Once the value is fixed, later calls take the fast path and never use the
                // delegate again.
                delegate = null;
                return value;
            }
        }
        return obj2;
    }
}
