/*
 * Reads and writes primitive values by memory address or by object and offset. Bytes and booleans
 * go through MemoryHelper, where one static flag picks between two routines. Floats and doubles
 * pass through sun.misc.Unsafe as their int or long bit patterns. Absolute byte reads and array
 * copies use libcore.io.Memory.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    /**
     * The theUnsafe argument must be a sun.misc.Unsafe, since the float and double methods cast
     * the stored value to that type.
     */
    public UnsafeMemoryAccessor(final Object theUnsafe, final int n) {
        super(theUnsafe, n);
    }

    @Override
    public final byte getByte(final long n) {
        // Reads one byte at absolute address n, with no base object.
        return Memory.peekByte(n);
    }

    @Override
    public final void putByte(final Object o, final long n, final byte b) {
        // PRIMARY_ORDER is a static flag, so every call uses the same routine.
        if (MemoryHelper.PRIMARY_ORDER) {
            MemoryHelper.putBytePrimary(o, n, b);
        }
        else {
            MemoryHelper.putByteSecondary(o, n, b);
        }
    }

    @Override
    public final boolean getBoolean(final long n, final Object o) {
        if (MemoryHelper.PRIMARY_ORDER) {
            return MemoryHelper.getBooleanPrimary(n, o);
        }
        return MemoryHelper.getBooleanSecondary(n, o);
    }

    @Override
    public final void putBoolean(final Object o, final long n, final boolean b) {
        if (MemoryHelper.PRIMARY_ORDER) {
            // Stores a boolean as one byte, 1 for true and 0 for false.
            MemoryHelper.putBytePrimary(o, n, b ? (byte)1 : 0);
        }
        else {
            MemoryHelper.putByteSecondary(o, n, b ? (byte)1 : 0);
        }
    }

    @Override
    public final float getFloat(final long n, final Object o) {
        // Reads four bytes as an int and reinterprets the bits; for example, 0x3F800000 becomes
        // 1.0f.
        return Float.intBitsToFloat(((Unsafe)this.unsafe).getInt(o, n));
    }

    @Override
    public final void putFloat(final Object o, final long n, final float n2) {
        ((Unsafe)this.unsafe).putInt(o, n, Float.floatToIntBits(n2));
    }

    @Override
    public final double getDouble(final long n, final Object o) {
        // Reads eight bytes as a long and reinterprets them as a double.
        return Double.longBitsToDouble(((Unsafe)this.unsafe).getLong(o, n));
    }

    @Override
    public final void putDouble(final Object o, final long n, final double n2) {
        ((Unsafe)this.unsafe).putLong(o, n, Double.doubleToLongBits(n2));
    }

    @Override
    public final void copyBytes(final long n, final byte[] array, final long n2, final long n3) {
        // Narrows the array offset and the count to int, so values above Integer.MAX_VALUE do not
        // survive the cast.
        Memory.peekByteArray(n, array, (int)n2, (int)n3);
    }
}
