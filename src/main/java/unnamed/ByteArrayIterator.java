/*
 * Iterates over the bytes of a FieldInfo from index 0 up to the size read at construction.
 * nextByte returns the current byte and advances; reading past the end calls throwNoSuchElement.
 */
package unnamed;

public final class ByteArrayIterator extends ByteCursor {
    public final FieldInfo source;
    public int index;
    public final int size;

    public ByteArrayIterator(FieldInfo c) {
        super(6);
        this.source = c;
        this.index = 0;
        this.size = c.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.index;
        if (i < this.size) {
            this.index = i + 1;
            return this.source.byteAt(i);
        } else {
            MultiModeHandler.throwNoSuchElement();
            return 0;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
