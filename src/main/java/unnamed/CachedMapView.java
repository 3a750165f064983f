/*
 * Base for a view whose map is built lazily by the subclass and then cached; equality, hashing and
 * the text form all go through that one cached map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class CachedMapView {
    public transient Set keySetView;
    public transient Collection valuesView;
    public transient Map map;

    public CachedMapView() {
    }

    public CachedMapView(int i) {
    }

    /**
     * The map is built by createMap on the first call only and kept in the field, so later calls
     * return that same instance.
     */
    public Map getMap() {
        Map map = this.map;
        if (map != null) {
            return map;
        }
        Map createdMap = createMap();
        this.map = createdMap;
        return createdMap;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only the backing maps are compared, so two instances of different subclasses with equal
        // contents count as equal.
        if (obj instanceof CachedMapView) {
            return getMap().equals(((CachedMapView) obj).getMap());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return getMap().toString();
    }

    public abstract Map createMap();

    public abstract Set createKeySet();
}
