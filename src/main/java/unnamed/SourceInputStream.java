/*
 * Adapts a byte source to java.io.InputStream. Type 0 reads straight from an in-memory Buffer2,
 * which this stream never closes; other types read through a BufferSource, refilling its buffer
 * from the underlying source up to 8192 bytes at a time when it runs empty, and failing with
 * "closed" once it is closed. Each method branches on the type, so the source given at
 * construction must match the cast that type implies.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    public final int type;
    public final ReadableSource source;

    public SourceInputStream(ReadableSource readableSource, int i) {
        super();
        this.type = i;
        this.source = readableSource;
    }

    @Override
    public final int available() {
        // Reports only bytes already buffered, clamped to Integer.MAX_VALUE because the result is
        // an int; nothing is pulled from the underlying source.
        switch (this.type) {
            case 0:
                return (int) Math.min(((Buffer2) this.source).size, 2147483647L);
            default:
                BufferSource bufferSource = (BufferSource) this.source;
                if (!bufferSource.closed) {
                    return (int) Math.min(bufferSource.buffer.size, 2147483647L);
                }
                ErrorHelpers.throwIllegalState("closed");
                return 0;
        }
    }

    @Override
    public final void close() {
        // Closing a type-0 stream leaves the buffer untouched; other types close the BufferSource.
        switch (this.type) {
            case 0:
                return;
            default:
                ((BufferSource) this.source).close();
                return;
        }
    }

    @Override
    public final int read() {
        int i = this.type;
        ReadableSource readableSource = this.source;
        switch (i) {
            case 0:
                Buffer2 buffer2 = (Buffer2) readableSource;
                if (buffer2.size > 0) {
                    // Masking with 255 turns a signed byte into 0..255, so a byte of -1 comes back
                    // as 255 and cannot be taken for end of stream.
                    return buffer2.readByte() & 255;
                }
                return -1;
            default:
                BufferSource bufferSource = (BufferSource) readableSource;
                Buffer2 buffer22 = bufferSource.buffer;
                if (bufferSource.closed) {
                    ErrorHelpers.throwIllegalState("closed");
                    return 0;
                } else if (buffer22.size != 0 || bufferSource.source.read(buffer22, 8192) != -1) {
                    return buffer22.readByte() & 255;
                } else {
                    return -1;
                }
        }
    }

    @Override
    public final String toString() {
        int i = this.type;
        ReadableSource readableSource = this.source;
        switch (i) {
            case 0:
                return ((Buffer2) readableSource) + ".inputStream()";
            default:
                return ((BufferSource) readableSource) + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream outputStream) throws IOException {
        int i = this.type;
        ReadableSource readableSource = this.source;
        // Type 1 drains buffer segments straight into the output; every other type falls back to
        // the inherited transferTo.
        switch (i) {
            case 1:
                BufferSource bufferSource = (BufferSource) readableSource;
                Buffer2 buffer2 = bufferSource.buffer;
                long j = 0;
                if (bufferSource.closed) {
                    ErrorHelpers.throwIllegalState("closed");
                    return j;
                }
                // Each round uses the bytes already buffered or pulls up to 8192 more, stopping
                // when the buffer is empty and the source returns -1; the total written is
                // returned.
                while (buffer2.size != 0 || bufferSource.source.read(buffer2, 8192) != -1) {
                    long j2 = buffer2.size;
                    j += j2;
                    EditorSourceComponents.checkBounds(j2, 0, j2);
                    BufferSegment segment = buffer2.head;
                    long j3 = j2;
                    // Writes each segment's readable range from pos to limit and advances pos; a
                    // fully consumed segment is popped from the head and handed back to the pool.
                    // With 10000 bytes in segments of 8192 and 1808 bytes, this takes two writes.
                    while (j3 > 0) {
                        int min = (int) Math.min(j3, (long) (segment.limit - segment.pos));
                        outputStream.write(segment.data, segment.pos, min);
                        segment.pos += min;
                        buffer2.size -= (long) min;
                        j3 -= (long) min;
                        if (segment.pos == segment.limit) {
                            BufferSegment pop = segment.pop();
                            buffer2.head = pop;
                            BufferSegmentPool.recycle(segment);
                            segment = pop;
                        }
                    }
                }
                return j;
            default:
                return super.transferTo(outputStream);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        int i3 = this.type;
        ReadableSource readableSource = this.source;
        switch (i3) {
            case 0:
                return ((Buffer2) readableSource).read(bArr, i, i2);
            default:
                BufferSource bufferSource = (BufferSource) readableSource;
                Buffer2 buffer2 = bufferSource.buffer;
                if (bufferSource.closed) {
                    ErrorHelpers.throwIllegalState("closed");
                    return 0;
                }
                // The offset and length are checked against the array before any byte is pulled
                // from the source.
                EditorSourceComponents.checkBounds((long) bArr.length, (long) i, (long) i2);
                if (buffer2.size != 0 || bufferSource.source.read(buffer2, 8192) != -1) {
                    return buffer2.read(bArr, i, i2);
                }
                return -1;
        }
    }
}
