/*
 * Wraps a key so that equality and hashing depend only on that key, ignoring the mutable values
 * set and both flags.
 */
package unnamed;

public final class KeyWrapper {

    public final Object key;
    public ValueSet values;
    public boolean flagged;
    public boolean handled;

    public KeyWrapper(Object obj) {
        this.key = obj;
        this.values = new ValueSet(0);
    }

    public final boolean equals(Object t) {
        if (this == t) {
            return true;
        }
        // Exact class match, not instanceof.
        if (t == null || KeyWrapper.class != t.getClass()) {
            return false;
        }
        return this.key.equals(((KeyWrapper) t).key);
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
