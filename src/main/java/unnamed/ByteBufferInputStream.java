/*
 * Reads bytes in sequence across ByteBuffers taken from an iterator, covering each buffer from its
 * position up to its limit. nextBuffer loads the next buffer and chooses array access or
 * raw-address access. advance moves to the following buffer when a limit is reached. Both read
 * methods report end of stream once bufferIndex equals endIndex. currentBuffer must be loaded
 * through nextBuffer before the first read.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public Iterator buffers;
    public int bufferIndex;
    public byte[] currentArray;
    public int currentArrayOffset;
    public ByteBuffer currentBuffer;
    public long currentAddress;
    public int position;
    public boolean currentBufferNative;
    public int endIndex;

    public final void advance(int i) {
        this.position += i;
        // Moving on exactly at the limit keeps position inside the current buffer for the next
        // read.
        if (this.position == this.currentBuffer.limit()) {
            nextBuffer();
        }
    }

    public final boolean nextBuffer() {
        // The index grows even when the iterator is exhausted, so endIndex can be reached after
        // the last buffer.
        this.bufferIndex++;
        if (!this.buffers.hasNext()) {
            return false;
        }
        this.currentBuffer = (ByteBuffer) this.buffers.next();
        this.position = this.currentBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.currentBufferNative = true;
            this.currentArray = this.currentBuffer.array();
            this.currentArrayOffset = this.currentBuffer.arrayOffset();
        } else {
            this.currentBufferNative = false;
            this.currentAddress = MemoryHelper.addressOf(this.currentBuffer);
            this.currentArray = null;
        }
        return true;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        if (this.bufferIndex == this.endIndex) {
            return -1;
        }
        // A bulk read is clamped to what is left in the current buffer and never spans two
        // buffers: with 10 bytes left, a request for 64 returns 10.
        int limit = this.currentBuffer.limit() - this.position;
        if (i2 > limit) {
            i2 = limit;
        }
        if (this.currentBufferNative) {
            System.arraycopy(this.currentArray, this.position + this.currentArrayOffset, bArr, i, i2);
            advance(i2);
            return i2;
        }
        // The buffer's own position is moved only for the copy and then restored, so others
        // holding the buffer see it unchanged.
        int save = this.currentBuffer.position();
        this.currentBuffer.position(this.position);
        this.currentBuffer.get(bArr, i, i2);
        this.currentBuffer.position(save);
        advance(i2);
        return i2;
    }

    @Override
    public final int read() {
        if (this.bufferIndex == this.endIndex) {
            return -1;
        }
        if (this.currentBufferNative) {
            int i = this.currentArray[this.position + this.currentArrayOffset] & 255;
            advance(1);
            return i;
        }
        // Without a backing array, the byte is read straight from memory at the buffer's address
        // plus the current position.
        long position = this.position + this.currentAddress;
        int i2 = MemoryHelper.accessor.getByte(position) & 255;
        advance(1);
        return i2;
    }
}
