/*
 * Wraps one byte as a value object; getY returns it boxed, and holders compare and hash by that
 * byte alone.
 */
package unnamed;

public final class ByteValueHolder extends Value3 {

    public final byte value;

    public ByteValueHolder(byte b) {
        this.value = b;
    }

    @Override
    public final Object getY() {
        // Byte.valueOf returns a cached instance for every byte value.
        return Byte.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteValueHolder)) {
            return false;
        }
        return this.value == ((ByteValueHolder) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }


}
