/*
 * Wraps one long so it compares, hashes and prints by value. equals needs another StreamUseHint
 * holding the same long, and valuesEqual compares raw longs.
 */
package unnamed;

public final class StreamUseHint {
    public final long value;

    public StreamUseHint(long value) {
        this.value = value;
    }

    public static final boolean valuesEqual(long l, long l2) {
        return l == l2;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StreamUseHint)) return false;
        return this.value == ((StreamUseHint) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StreamUseHint(value=" + this.value + ")";
    }
}
