/*
 * Wraps a single long with value equality: equals and hashCode use only that long. equalsImpl0
 * compares two raw longs the same way without creating wrappers.
 */
package unnamed;

public final class StreamUseCase {

    public final long value;

    public StreamUseCase(long j) {
        this.value = j;
    }

    public static final boolean equalsImpl0(long j, long j2) {
        return j == j2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Non-StreamUseCase arguments, null included, are unequal.
        if (obj instanceof StreamUseCase) {
            return this.value == ((StreamUseCase) obj).value;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StreamUseCase(value=" + this.value + ")";
    }
}
