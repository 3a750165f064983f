/*
 * Holds one key and value pair, ordered by key alone, with equals and hashCode following the
 * Map.Entry contract. Changes to the value go through the owning map's checkMutable first.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Map.Entry, Comparable {
    public final LimitedSortedMap map;
    public final Comparable key;
    public Object value;

    public ComparableMapEntry(LimitedSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Casts the argument, so a non-entry throws ClassCastException, and a null key here throws
        // NullPointerException. Two entries with equal keys and different values compare as 0
        // while equals returns false.
        return this.key.compareTo(((ComparableMapEntry) other).key);
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object ownKey = this.key;
            Object key = entry.getKey();
            if (ownKey != null ? ownKey.equals(key) : key == null) {
                Object ownValue = this.value;
                Object value = entry.getValue();
                if (ownValue != null ? ownValue.equals(value) : value == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object ownValue = this.value;
        // Null key or value counts as hash 0; for example, key hash 6 and value hash 3 give 6 ^ 3
        // = 5, matching the Map.Entry rule.
        return hashCode ^ (ownValue != null ? ownValue.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object newValue) {
        // The check runs before the assignment, so any exception it raises leaves the old value in
        // place.
        this.map.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public final String toString() {
        Object ownKey = this.key;
        Object ownValue = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append(ownKey);
        sb.append("=");
        sb.append(ownValue);
        return sb.toString();
    }
}
