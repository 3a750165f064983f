/*
 * A read-only window of length bytes starting at offset in the array given to pd2. Element reads
 * go through a, which checks the index, or f, which does not, and d copies the window's first
 * count bytes into the start of target.
 */
package unnamed;

public final class ByteArraySlice extends pd2 {
    public final int length;
    public final int offset;

    @Override
    public final int e() {
        return this.offset;
    }

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        pd2.b(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte a(int i) {
        int length = this.length;
        // Negative when the index is below zero or at/after the end
        if ((length - (i + 1) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(FragmentEffectUtils.concatWithInt(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(MessageUtils.concatWithInts(i, length, "Index > length: ", ", "));
        }
        return this.a0[this.offset + i];
    }

    @Override
    public final byte f(int i) {
        return this.a0[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void d(int count, byte[] target) {
        System.arraycopy(this.a0, this.offset, target, 0, count);
    }
}
