/*
 * Array map that memoizes hashCode; every mutating method it overrides (clear, put, g, h, i)
 * resets the cache to 0 before delegating.
 */
package unnamed;

public final class CachedHashMap extends ArrayMap {
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void g(SimpleArrayMap map) {
        this.cachedHash = 0;
        super.g(map);
    }

    @Override
    public final Object h(int i) {
        this.cachedHash = 0;
        return super.h(i);
    }

    @Override
    public final int hashCode() {
        // 0 also means "not computed", so a map whose real hash is 0, such as an empty one,
        // recomputes on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object i(int i, Object obj) {
        this.cachedHash = 0;
        return super.i(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }

    public CachedHashMap(int i) {
        super(i);
    }
}
