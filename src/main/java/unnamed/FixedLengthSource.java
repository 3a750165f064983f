/*
 * Wraps a ByteSource and counts bytes read against an expected contentLength. With enforceLimit
 * set, each read is capped at the bytes still expected, and end of stream is reported once the
 * count is reached. A stream that ends early, or a count that passes contentLength, raises an
 * IOException naming both counts, after the surplus is trimmed from the sink.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    /**
     * Running total of bytes the delegate has returned; it is updated only for reads that did not
     * return -1.
     */
    public long bytesRead;
    public final long contentLength;
    public final boolean enforceLimit;

    public FixedLengthSource(ByteSource byteSource, long contentLength, boolean enforceLimit) {
        super(byteSource);
        this.contentLength = contentLength;
        this.enforceLimit = enforceLimit;
    }

    @Override
    public final long read(SourceBuffer sink, long byteCount) {
        try {
            long bytesRead = this.bytesRead;
            long contentLength = this.contentLength;
            // Once the count has passed contentLength, the delegate is asked for zero bytes. The
            // check below still sees total above contentLength and throws again.
            if (bytesRead > contentLength) {
                byteCount = 0L;
            } else if (enforceLimit) {
                // Example: with contentLength 100, bytesRead 90 and byteCount 8192, the request is
                // capped at 10. At bytesRead 100, -1 is returned without calling the delegate.
                long remaining = contentLength - bytesRead;
                if (remaining == 0L) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long read = delegate.read(sink, byteCount);
            if (read != -1L) {
                this.bytesRead += read;
            }
            long total = this.bytesRead;
            // Errors when the delegate ends before contentLength, or when the total overruns it;
            // an exact match never throws.
            if (total < contentLength && read == -1L || total > contentLength) {
                // Example: contentLength 100, bytesRead 90 before the call and 20 bytes just read
                // give a total of 110, so keep is sink.size minus 10.
                if (read > 0L && total > contentLength) {
                    // Keep only the bytes up to the expected length in the sink
                    long keep = sink.size - (total - contentLength);
                    SourceBuffer buffer = new SourceBuffer();
                    buffer.copyFrom(sink);
                    sink.transfer(buffer, keep);
                    buffer.clear();
                }
                throw new IOException(StringBuilders.prefixed(contentLength, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            return read;
        } catch (Throwable thrown) {
            // The IOException above and any delegate failure are rethrown as they are, even though
            // read declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
