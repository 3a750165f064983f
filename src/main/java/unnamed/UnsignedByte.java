/*
 * Wraps a byte and treats it as unsigned, 0 to 255, for ordering and printing, while equality and
 * hashing use the raw signed byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        // Masking with 0xff orders 0xFF, which is -1 as a signed byte, as 255, so it sorts after
        // 0x7F (127).
        return Integer.compare(value & 0xff, other & 0xff);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UnsignedByte)) {
            return false;
        }
        return value == ((UnsignedByte) other).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public final String toString() {
        // A stored -1 prints as "255".
        return String.valueOf(value & 255);
    }
}
