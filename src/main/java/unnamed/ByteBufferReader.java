/*
 * Reads bytes and unsigned values from a wrapped ByteBuffer, advancing the buffer's own position,
 * and can rewind it to the start. The no-argument constructor leaves the buffer null, so it has to
 * be set before any read.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements Rewinder, ByteReader {
    public ByteBuffer buffer;

    public ByteBufferReader() {
    }

    @Override
    public void close() {
    }

    @Override
    public Object rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        // Returns the same buffer object, so the caller shares its position with this reader.
        return this.buffer;
    }

    public ByteBufferReader(ByteBuffer byteBuffer, int i) {
        switch (i) {
            case 1:
                this.buffer = byteBuffer;
                // Only kind 1 forces big-endian order; readUnsignedShort is unaffected because it
                // assembles the bytes by hand.
                byteBuffer.order(ByteOrder.BIG_ENDIAN);
                return;
            default:
                this.buffer = byteBuffer;
                return;
        }
    }

    @Override
    public int readBytes(int i, byte[] bArr) {
        ByteBuffer buffer2 = this.buffer;
        int min = Math.min(i, buffer2.remaining());
        // Also returns -1 when i is 0, not only when the buffer is exhausted.
        if (min == 0) {
            return -1;
        }
        buffer2.get(bArr, 0, min);
        return min;
    }

    @Override
    public int readUnsignedShort() throws UnexpectedEndOfFileException {
        // High byte first: bytes 0x12 then 0x34 give 0x1234, which is 4660. With one byte left,
        // that byte is consumed before the second read throws.
        int high = readByte() << 8;
        return readByte() | high;
    }

    @Override
    public short readByte() throws UnexpectedEndOfFileException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() >= 1) {
            // Masking keeps the result in 0..255, so byte 0xFF reads as 255, not -1.
            return (short) (byteBuffer.get() & 255);
        }
        throw new UnexpectedEndOfFileException();
    }

    @Override
    public long skip(long j) {
        ByteBuffer buffer2 = this.buffer;
        // Clamps to what remains: skipping 100 with 30 left moves 30 and returns 30.
        int min = (int) Math.min((long) buffer2.remaining(), j);
        ((Buffer) buffer2).position(buffer2.position() + min);
        return (long) min;
    }
}
