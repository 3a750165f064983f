/*
 * Turns up to eight bytes into a long, most significant byte first, reusing one 8-byte buffer per
 * instance. The two read methods differ only in how the bytes reach that buffer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BigEndianReader {
    public final ArrayDeque pool;
    public final byte[] buffer;
    public final Object scratchLock;

    public Object owner;

    public long cachedValue;
    public int bufferPosition;
    public int bufferLimit;

    public BigEndianReader(int variant) {
        switch (variant) {
            case 1:
                this.buffer = new byte[8];
                this.pool = new ArrayDeque<>();
                this.scratchLock = new ScratchLock(1);
                return;
            default:
                this.buffer = new byte[8];
                this.pool = new ArrayDeque<>();
                this.scratchLock = new ScratchLock(0);
                return;
        }
    }

    public final long readLongFromInput(ByteStreamInput input, int byteCount) {
        input.readFully(buffer, 0, byteCount);

        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            // Each step shifts the value left one byte and ORs in the next byte masked to 0..255,
            // so a negative byte cannot sign-extend. For example, bytes 0x01 and 0xFF give 511.
            // The buffer holds 8 bytes, so byteCount must not exceed 8.
            value = (value << 8) | (buffer[i] & 0xFFL);
        }
        return value;
    }

    public final long readLongFromBuffer(StreamInput input, int byteCount) {
        input.writeFrom(0, byteCount, buffer);

        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value = (value << 8) | (buffer[i] & 0xFFL);
        }
        return value;
    }
}
