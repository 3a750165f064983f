/*
 * Holds one byte and makes a new UnsignedByte around it on every create() call. Equality and hash
 * code depend only on that byte, so two factories holding the same byte compare equal.
 */
package unnamed;

public final class ByteWrapperFactory extends Value3 {
    // Field is immutable
    public final byte value;

    public ByteWrapperFactory(byte wrapped) {
        this.value = wrapped;
    }

    @Override
    public final Object create() {
        return new UnsignedByte(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ByteWrapperFactory)) return false;
        ByteWrapperFactory that = (ByteWrapperFactory) other;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(value);
    }
}
