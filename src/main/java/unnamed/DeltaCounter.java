/*
 * Mutable holder of one int with value equality: two instances are equal exactly when their counts
 * match, and hashCode and toString follow count.
 */
package unnamed;

public final class DeltaCounter {
    /**
     * Count can change and feeds hashCode, so changing it while the object is a hash key strands
     * the entry.
     */
    public int count;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter other = (DeltaCounter) obj;
        return this.count == other.count;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("DeltaCounter(count=").append(this.count).append(')').toString();
    }
}
