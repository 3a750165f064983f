/*
 * Immutable value holding two flags and a float, with value-based equals, hashCode and a labelled
 * toString.
 */
package unnamed;

public final class ItemState {
    public final boolean a;
    public final boolean b;
    public final float c;

    /**
     * The float comes first in the parameter list but is stored in c, after the two flags.
     */
    public ItemState(float f, boolean z, boolean z2) {
        this.a = z;
        this.b = z2;
        this.c = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemState)) {
            return false;
        }
        ItemState other = (ItemState) obj;
        if (this.a != other.a || this.b != other.b) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, so equals
        // agrees with Float.hashCode used below.
        if (Float.compare(this.c, other.c) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.c) + HashUtils.combine(Boolean.hashCode(this.a) * 31, 31, this.b);
    }

    @Override
    public final String toString() {
        StringBuilder sbAppendable = new StringBuilder("Item(isLastIndex=");
        sbAppendable.append(this.a);
        sbAppendable.append(", isCompletely=");
        sbAppendable.append(this.b);
        sbAppendable.append(", distanceToCenter=");
        return Hashing.appendSuffix(sbAppendable, this.c, ")");
    }
}
