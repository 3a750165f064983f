/*
 * Exposes a ua2 source as an InputStream capped at bytesRemaining bytes, which starts at the
 * content length. Each read calls ensureBuffered, which requests up to 8192 bytes whenever the
 * buffer is empty. The read then copies from the buffer and lowers the remaining count. Reads
 * return -1 once the count reaches zero or the source yields nothing more. Use after close fails
 * through ThrowHelper.fail, and a second close does nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;

public final class SourceInputStream2 extends InputStream {
    public final ua2 source;
    public final boolean tolerateProtocolEnd;
    public final ca2 buffer;
    public boolean closed;
    public long bytesRemaining;

    public SourceInputStream2(ua2 source, long contentLength, boolean tolerateProtocolEnd) {
        this.source = source;
        this.tolerateProtocolEnd = tolerateProtocolEnd;
        this.buffer = source.H();
        this.bytesRemaining = contentLength;
    }

    @Override
    public int available() {
        if (!closed) {
            // Returns the smaller of the buffered bytes and the remaining limit, capped at
            // Integer.MAX_VALUE so the int cast stays in range; with 100 bytes buffered and 40
            // remaining, it returns 40.
            return (int) Math.min(buffer.a0, Math.min(bytesRemaining, Integer.MAX_VALUE));
        }
        ThrowHelper.fail("closed");
        return 0;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }

        closed = true;
        source.close();
    }

    // Fills the empty buffer; a protocol error is tolerated once enough data is buffered.
    public final boolean ensureBuffered() {
        ca2 buffer = this.buffer;

        if (buffer.a0 == 0) {
            Throwable exception = null;
            try {
                ua2 source = this.source;
                long bytesRemaining = this.bytesRemaining;
                // Asks for at most 8192 bytes and never more than remain, so the request does not
                // go past the content length.
                boolean requested = source.i0(Math.min(8192L, bytesRemaining));

                if (!requested) {
                    return false;
                }
            } catch (Throwable t) {
                exception = t;
            }

            if (exception != null) {
                boolean isProtocolException = exception instanceof ProtocolException;
                // A ProtocolException is swallowed when the buffer already holds every remaining
                // byte, or when tolerateProtocolEnd is set and some bytes are buffered. Any other
                // throwable is rethrown unchanged.
                boolean equal = buffer.a0 >= this.bytesRemaining;
                if ((isProtocolException && equal)
                        || (isProtocolException && buffer.a0 > 0
                        && this.tolerateProtocolEnd)) {
                    return true;
                }
                throw sneakyThrow(exception);
            }
        }
        return true;
    }

    @Override
    public int read(byte[] buffer, int offset, int byteCount) {
        if (!closed) {
            if (bytesRemaining <= 0 || !ensureBuffered()) return -1;

            // Clamps the request to the remaining limit so no bytes past the content length are
            // returned; a read of 0 or -1 leaves bytesRemaining unchanged.
            byteCount = (int) Math.min(byteCount, bytesRemaining);
            int read = this.buffer.read(buffer, offset, byteCount);
            if (read > 0) {
                bytesRemaining -= read;
            }

            return read;
        }
        ThrowHelper.fail("closed");
        return 0;
    }

    @Override
    public int read() {
        if (!closed) {
            if (bytesRemaining <= 0 || !ensureBuffered()) return -1;
            int result = buffer.readByte() & 0xff;
            bytesRemaining -= 1;
            return result;
        }
        ThrowHelper.fail("closed");
        return 0;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
