/*
 * Groups a byte array with a size, offset and flags, so keys with equal contents compare and hash
 * as equal in hashed collections.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int size;
    public final byte[] bytes;
    public final int offset;
    public final int flags;

    public ByteArrayKey(int size, byte[] bytes, int offset, int flags) {
        this.size = size;
        // The array is stored by reference, so changing its bytes later changes both equality and
        // hash of this key.
        this.bytes = bytes;
        this.offset = offset;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        else if(otherObject == null || ByteArrayKey.class != otherObject.getClass()) {
            return false;
        }
        else {
            ByteArrayKey other = (ByteArrayKey) otherObject;
            // Arrays.equals compares contents, so two keys holding different array objects with
            // the same bytes are equal.
            return this.size == other.size && this.offset == other.offset && this.flags == other.flags && Arrays.equals(this.bytes, other.bytes);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals checks, with multiplier 31, so equal keys always
        // get equal hashes.
        return ((this.size * 31 + Arrays.hashCode(this.bytes)) * 31 + this.offset) * 31 + this.flags;
    }
}
