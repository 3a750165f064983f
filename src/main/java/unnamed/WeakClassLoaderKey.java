/*
 * Identifies a class loader by identity as a key without keeping the loader reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {

    public final WeakReference loaderRef;
    public final int loaderHash;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference(classLoader);
        // The identity hash is captured at construction, so hashCode stays the same after the
        // loader is collected.
        this.loaderHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the current referents with ==, not with equals.
        return (obj instanceof WeakClassLoaderKey) && this.loaderRef.get() == ((WeakClassLoaderKey) obj).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.loaderHash;
    }

    @Override
    public final String toString() {
        String string;
        ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
        // Gives "<null>" once the loader has been collected or when its toString returns null.
        return (classLoader == null || (string = classLoader.toString()) == null) ? "<null>" : string;
    }
}
