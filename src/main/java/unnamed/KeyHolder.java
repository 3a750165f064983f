/*
 * Wraps a KeyframeList so that equality and hash code are those of the wrapped list.
 */
package unnamed;

public final class KeyHolder {
    public final KeyframeList key;

    public KeyHolder(KeyframeList key) {
        // Throws NullPointerException on a null key.
        key.getClass();
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof KeyHolder) && Intrinsics.areEqual(((KeyHolder) other).key, this.key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
