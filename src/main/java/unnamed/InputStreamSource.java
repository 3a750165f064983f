/*
 * Adapts an InputStream to ByteSource by reading straight into the tail segment of a Buffer2. Each
 * read call copies at most what fits in that one segment. The stream is closed through close, and
 * every thrown exception is passed on unchanged by rethrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final Timeout timeout;

    /**
     * Constructs a source.
     */
    public InputStreamSource(InputStream input, Timeout timeout) {
        input.getClass();
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            // A zero count returns before the stream or the buffer is touched.
            if (byteCount == 0) return 0;
            if (byteCount < 0) {
                Dispatcher4.throwIllegalArgumentFromObject("byteCount < 0: " + byteCount);
                return 0;
            }
            try {
                timeout.f();
                Segment tail = sink.writableSegment(1);
                // Segments hold 8192 bytes. If the tail's limit is 8000 and 1000 bytes are asked
                // for, only 192 are read, so callers must loop for larger counts.
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
                int bytesRead = input.read(tail.data, tail.limit, maxToCopy);
                if (bytesRead == -1) {
                    // At end of stream, a tail segment left with no data is unlinked and recycled,
                    // so the empty segment made for this read does not stay in the buffer.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    return -1;
                }
                // Both limit and the buffer size grow by the same amount, which keeps size equal
                // to the sum of segment contents.
                tail.limit += bytesRead;
                sink.size += bytesRead;
                return bytesRead;
            } catch (AssertionError e) {
                // AssertionErrors that isIoFailure accepts become IOException; any others
                // propagate unchanged.
                if (AssertionErrors.isIoFailure(e)) throw new IOException(e);
                throw e;
            }
        } catch (Throwable thrown) {
            // The IOException made above also passes through here and reaches the caller as the
            // same checked exception.
            throw rethrow(thrown);
        }
    }

    @Override public Timeout timeout() {
        return timeout;
    }

    @Override public void close() {
        try {
            input.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override public String toString() {
        return "source(" + input + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
