/*
 * An immutable pair of ints, offset and animatedUpTo, compared field by field, with a matching
 * hash and text form.
 */
package unnamed;

public final class SequentialRollingState {
    public final int offset;
    public final int animatedUpTo;

    public SequentialRollingState(int i, int i2) {
        this.offset = i;
        this.animatedUpTo = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SequentialRollingState)) {
            return false;
        }
        SequentialRollingState sequentialRollingState = (SequentialRollingState) obj;
        if (this.offset != sequentialRollingState.offset) {
            return false;
        }
        return this.animatedUpTo == sequentialRollingState.animatedUpTo;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times offset plus animatedUpTo; offset 2 and animatedUpTo 5 give 67.
        return Integer.hashCode(this.animatedUpTo) + (Integer.hashCode(this.offset) * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(this.offset, this.animatedUpTo, "SequentialRollingState(offset=", ", animatedUpTo=", ")");
    }
}
