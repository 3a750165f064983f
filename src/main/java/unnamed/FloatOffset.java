/*
 * Value pair of horizontal and vertical floats that passes tag 3 to its base class. Equality uses
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which agrees with Float.hashCode.
 */
package unnamed;

public final class FloatOffset extends TaggedValue
{
    public final float horizontal;
    public final float vertical;
    public FloatOffset(final float horizontal, final float vertical) {
        super(3);
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatOffset)) {
            return false;
        }
        final FloatOffset floatOffset = (FloatOffset)other;
        return Float.compare(this.horizontal, floatOffset.horizontal) == 0 && Float.compare(this.vertical, floatOffset.vertical) == 0;
    }
    @Override
    public int hashCode() {
        // Computes 31 × hash(horizontal) + hash(vertical), so swapped values give different
        // hashes.
        return Float.hashCode(this.vertical) + Float.hashCode(this.horizontal) * 31;
    }
    @Override
    public String toString() {
        return StringConcat.appendAndClose(new StringBuilder("").append(this.horizontal).append(""), this.vertical, ')');
    }
}
