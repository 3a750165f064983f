/*
 * Wraps a long profile value so instances compare, hash and print by that value alone.
 */
package unnamed;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        this.value = value;
    }

    /**
     * Static form lets callers format a raw long without an instance, e.g. 5 gives
     * "DynamicRangeProfile(value=5)".
     */
    public static String toString(long value) {
        return "DynamicRangeProfile(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DynamicRangeProfile)) {
            return false;
        }
        long other = ((DynamicRangeProfile) obj).value;
        return this.value == other;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }
}
