/*
 * Wraps a BufferedSource, copying every chunk read into a BufferedSink and closing that sink once
 * the source is exhausted. A read that throws an IOException, or a close that cannot discard the
 * remaining data, triggers onFailure.onTimeout. The closed flag makes sure the sink close and the
 * callback happen at most once between them.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeoutSource implements ByteSource {
    public final BufferedSource source;
    public final TimeoutCallback onFailure;
    public final BufferedSink sink;
    /**
     * Set by the first of end of stream, read failure or failed discard, and blocks the others
     * from acting again.
     */
    public boolean closed;

    public TimeoutSource(BufferedSource bufferedSource, TimeoutCallback timeoutCallback, BufferedSink bufferedSink) {
        this.source = bufferedSource;
        this.onFailure = timeoutCallback;
        this.sink = bufferedSink;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            long bytesRead;
            try {
                // Lets the checked IOException be caught from a call that does not declare it.
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = this.source.read(sink, byteCount);
            } catch (IOException e) {
                // Failure marks the stream closed and notifies once, then rethrows the original
                // exception.
                if (!this.closed) {
                    this.closed = true;
                    this.onFailure.onTimeout();
                }
                throw e;
            }
            BufferedSink teeSink = this.sink;
            if (bytesRead == -1L) {
                // End of stream closes the tee sink once and still returns -1 on later reads.
                if (!this.closed) {
                    this.closed = true;
                    teeSink.close();
                }
                return -1L;
            }
            // The new bytes are the last bytesRead bytes of the caller's buffer: with 10 bytes
            // buffered and 4 read, it copies from offset 6 for 4 bytes, then flushes.
            sink.copyTo(teeSink.buffer, sink.size - bytesRead, bytesRead);
            teeSink.flush();
            return bytesRead;
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            boolean bl;
            TimeZone timeZone = IoUtils.TIME_ZONE;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            try {
                if (false) {
                    throw (IOException) null;
                }
                // When discard returns false or throws, closed is set and onTimeout fires.
                bl = IoUtils.discard(this, 100);
            } catch (IOException iOException) {
                bl = false;
            }
            if (!bl) {
                this.closed = true;
                this.onFailure.onTimeout();
            }
        }
        // The source is always closed, even when the stream was already marked closed.
        this.source.close();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
