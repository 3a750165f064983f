/*
 * Immutable pairing of a string key with a Resource, compared by both fields.
 */
package unnamed;

public final class KeyValue {
    public final String key;
    public final Resource value;

    public KeyValue(String str, Resource resource) {
        this.key = str;
        this.value = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyValue) {
            KeyValue keyValue = (KeyValue) obj;
            if (this.key.equals(keyValue.key) && this.value.equals(keyValue.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null. The hash is key.hashCode() * 31 + value.resId; key "a"
        // (hash 97) with resId 5 gives 3012.
        return Integer.hashCode(this.value.resId) + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KeyValue(key=" + this.key + ", value=" + this.value + ")";
    }
}
