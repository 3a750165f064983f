/*
 * Wraps a stream, counts the bytes its read methods return, and throws if end of stream arrives
 * before limit bytes have been read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends FilterInputStream {
    public int bytesRead;
    public final long limit;

    public LimitedInputStream2(InputStream wrapped, long limit) {
        super(wrapped);
        this.limit = limit;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Returns the larger of the bytes still expected and the bytes the wrapped stream has
        // ready, cast to int. For example, limit 100, 40 read and 10 ready gives 60.
        return (int) Math.max(this.limit - this.bytesRead, in.available());
    }

    public final void countBytes(int bytesRead) throws IOException {
        int read = this.bytesRead;
        // A non-negative count is added. A negative one means end of stream, which throws only
        // when fewer than limit bytes were read, for example limit 100 after 60 bytes.
        if (bytesRead >= 0) {
            this.bytesRead = read + bytesRead;
        } else if (this.limit - read > 0) {
            StringBuilder buildWithLong = FragmentEffectUtils.buildWithLong(
                this.limit,
                "Failed to read all expected data, expected: ",
                ", but read: "
            );
            buildWithLong.append(this.bytesRead);
            throw new IOException(buildWithLong.toString());
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int value = super.read();
        // Maps one returned byte to a count of 1 and end of stream to -1.
        countBytes(value >= 0 ? 1 : -1);
        return value;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Delegates so that the three-argument read does the counting.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        countBytes(read);
        return read;
    }
}
