/*
 * Immutable wrapper for one float multiplier with value equality, matching hashing and a readable
 * toString.
 */
package unnamed;

public final class BaselineShiftValue {
    public final float multiplier;

    public BaselineShiftValue(float f) {
        this.multiplier = f;
    }

    @Override
    public final boolean equals(Object object) {
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (object instanceof BaselineShiftValue && Float.compare(this.multiplier, ((BaselineShiftValue)object).multiplier) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
