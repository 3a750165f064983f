/*
 * Holds four packed color values immutably. copy replaces only the colors that are given, and
 * equality and hashing cover all four values.
 */
package unnamed;

public final class ColorValues {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorValues(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    // 16 marks an unspecified color, which keeps the current value
    public final ColorValues copy(long j, long j2, long j3, long j4) {
        // For example, copy(16, c, 16, 16) keeps first, third and fourth, and puts c in as second.
        long j5 = j != 16 ? j : this.first;
        long j6 = j2 != 16 ? j2 : this.second;
        long j7 = j3 != 16 ? j3 : this.third;
        long j8 = j4 != 16 ? j4 : this.fourth;
        return new ColorValues(j5, j6, j7, j8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorValues)) {
            return false;
        }
        ColorValues colorValues = (ColorValues) obj;
        // Fields are compared one by one through Color2.areEqual, and the first mismatch returns
        // false.
        if (!Color2.areEqual(this.first, colorValues.first)) {
            return false;
        }
        if (!Color2.areEqual(this.second, colorValues.second)) {
            return false;
        }
        if (!Color2.areEqual(this.third, colorValues.third)) {
            return false;
        }
        return Color2.areEqual(this.fourth, colorValues.fourth);
    }

    @Override
    public final int hashCode() {
        int i = Color2.stableFlags;
        // Chains first, second and third through Hashing.combine with multiplier 31, then adds the
        // hash of fourth.
        return Long.hashCode(this.fourth) + Hashing.combine(Hashing.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
