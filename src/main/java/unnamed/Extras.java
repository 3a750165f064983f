/*
 * Immutable-by-convention wrapper around a map of extra data, with value equality delegated to the
 * map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public final Map data;
    /**
     * Shared empty instance whose map is wrapped as unmodifiable.
     */
    public static final Extras EMPTY = new Extras(VideoFeedUtils.toUnmodifiableMap(new LinkedHashMap()));

    /**
     * The map is stored as passed. Equality and hashing read it directly, so it must be non-null.
     */
    public Extras(Map map) {
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Extras) && Equality.areEqual(this.data, ((Extras) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
