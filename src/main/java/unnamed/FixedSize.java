/*
 * A value for a fixed 22-wide, 20-high size: every instance equals every other, shares one
 * constant hash, and prints the same text.
 */
package unnamed;

public final class FixedSize {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FixedSize) && Float.compare(22.0f, 22.0f) == 0 && Float.compare(20.0f, 20.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(20.0f) + (Float.hashCode(22.0f) * 31);
    }

    @Override
    public final String toString() {
        return "Fixed(width=22.0, height=20.0)";
    }
}
