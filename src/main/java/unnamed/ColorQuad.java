/*
 * Immutable holder of four long values with value equality. equals compares each pair through
 * TimeValue.equalsValue, and hashCode mixes the four Long hashes with the multiplier 31 from first
 * to fourth.
 */
package unnamed;

public final class ColorQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and foreign types return false; the class is final, so no subclass can reach the
        // comparison.
        if (obj == null || !(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad colorQuad = (ColorQuad) obj;
        return TimeValue.equalsValue(this.first, colorQuad.first) && TimeValue.equalsValue(this.second, colorQuad.second) && TimeValue.equalsValue(this.third, colorQuad.third) && TimeValue.equalsValue(this.fourth, colorQuad.fourth);
    }

    @Override
    public final int hashCode() {
        int seed = TimeValue.hashSeed;
        // Starts from the first field's hash times 31, then folds in second and third through
        // Hashing.combine with factor 31.
        int hash = Hashing.combine(Hashing.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        // The fourth field's hash is added last without a multiplier.
        return Long.hashCode(this.fourth) + hash;
    }
}
