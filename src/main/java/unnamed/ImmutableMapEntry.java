/*
 * Read-only Map.Entry holding a key and a value fixed at construction. equals compares both with
 * null-safe Intrinsics.areEqual, and matches only other ImmutableMapEntry instances, so an equal
 * pair from another Map.Entry class compares unequal. setValue always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ImmutableMapEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableMapEntry)) {
            return false;
        }
        ImmutableMapEntry other = (ImmutableMapEntry) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        int valueHash = 0;
        // The hash is keyHash * 31 + valueHash, with null counting as 0. For example, a key hash
        // of 2 and a value hash of 5 give 67.
        int keyHash = (key == null ? 0 : key.hashCode()) * 31;
        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return keyHash + valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Every call throws, so the entry cannot be changed through the Map.Entry interface.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }
}
