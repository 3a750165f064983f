/*
 * An OutputStream that keeps no bytes and only adds the number of bytes written to the public long
 * count, so output can be sized without being stored. The kind field is stored and switched on,
 * but every branch counts the same way.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long count;
    public final int kind;

    public ByteCountingStream(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(int b) {
        switch (this.kind) {
            case 0:
                this.count += 1;
                return;
            case 1:
                this.count += 1;
                return;
            default:
                this.count += 1;
                return;
        }
    }

    @Override
    public final void write(byte[] buffer) {
        switch (this.kind) {
            case 0:
                this.count += buffer.length;
                return;
            case 1:
                this.count += buffer.length;
                return;
            default:
                this.count += buffer.length;
                return;
        }
    }

    /**
     * Follows the OutputStream bounds contract. The offset must lie in 0..buffer.length and the
     * length must be non-negative. The end must neither exceed the buffer nor turn negative; the
     * negative check catches int overflow of offset + length. With a 10-byte buffer, offset 4 and
     * length 6 add 6 to the count. Length 7 gives an end of 11 and throws
     * IndexOutOfBoundsException, and nothing is counted when it throws.
     */
    @Override
    public final void write(byte[] buffer, int offset, int length) {
        switch (this.kind) {
            case 0:
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    if (end <= buffer.length && end >= 0) {
                        this.count += length;
                        return;
                    }
                }
                throw new IndexOutOfBoundsException();
            case 1:
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    if (end <= buffer.length && end >= 0) {
                        this.count += length;
                        return;
                    }
                }
                throw new IndexOutOfBoundsException();
            default:
                if (offset >= 0 && offset <= buffer.length && length >= 0) {
                    int end = offset + length;
                    if (end <= buffer.length && end >= 0) {
                        this.count += length;
                        return;
                    }
                }
                throw new IndexOutOfBoundsException();
        }
    }
}
