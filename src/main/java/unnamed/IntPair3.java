/*
 * Wraps two ints packed into one long, with the first in the upper 32 bits and the second in the
 * lower 32. Equality and hash are both based on the packed value.
 */
package unnamed;

public final class IntPair3 {
    public final long packed;

    public IntPair3(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object o) {
        if( (o instanceof IntPair3)) {
            long anotherPacked = ((IntPair3)o).packed;
            if(this.packed == anotherPacked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return java.lang.Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return Hashing.appendInt(new StringBuilder("(").append((int)(this.packed >> 32)).append(", "), (int)(this.packed & 0xffffffffL), ')');
    }

    public static long pack(int v1, int v2) {
        // Masking v2 stops a negative value from sign-extending over v1's bits, so pack(3, -1)
        // gives 0x00000003FFFFFFFF.
        return (v2 & 0xffffffffL) | (((long) v1) << 32);
    }
}
