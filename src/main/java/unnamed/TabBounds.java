/*
 * Immutable horizontal span of a tab, given by its left edge and width, with value equality.
 */
package unnamed;

public final class TabBounds {
    public final float left;
    public final float width;

    public TabBounds(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabBounds)) {
            return false;
        }
        TabBounds right = (TabBounds) other;
        // Both fields compare with Float.compare. hashCode must stay consistent with it.
        if (Float.compare(this.left, right.left) != 0) {
            return false;
        }
        if (Float.compare(this.width, right.width) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes Float.hashCode(left) * 31 + Float.hashCode(width), the same field order equals
        // checks.
        return Float.hashCode(this.width) + (Float.hashCode(this.left) * 31);
    }

    @Override
    public final String toString() {
        return "TabBounds(left=" + left + ", width=" + width + ")";
    }
}
