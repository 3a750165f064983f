/*
 * Collects written bytes in a local Buffer2 and passes them to the stream's writer in chunks that
 * fit the stream's free window, which is maxBufferSize minus bufferSize. write2 fills the buffer
 * and emits whenever at least 16384 bytes are held. flush drains the buffer without the finish
 * flag. close drains it with the finish flag, or sends an empty finishing write, then marks the
 * sink closed, wakes waiters, flushes the writer and releases the stream. emitBuffered reserves
 * window space under the stream's monitor and writes outside it, so the stream's bufferSize
 * counter and monitor are shared with other threads.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class BufferedOutputSink implements DataSink {
    /**
     * Holds bytes accepted by write2 that the writer has not yet been given.
     */
    public final Buffer2 buffer;
    /**
     * Set only by close, under the stream's monitor; emitBuffered reads it to stop waiting.
     */
    public boolean closed;
    public final boolean outFinished;
    public final DataStream stream;

    public BufferedOutputSink(DataStream dataStream, boolean outFinished) {
        this.stream = dataStream;
        this.outFinished = outFinished;
        this.buffer = new Buffer2();
    }

    /**
     * Waits for window space, reserves as much of the buffer as fits, then writes that many bytes
     * outside the lock. For example, with maxBufferSize 65536, bufferSize 60000 and 10000 buffered
     * bytes, min is 5536, bufferSize becomes 65536, and finishStream stays false even when finish
     * is true, because 4464 bytes remain. Callers loop until buffer.size reaches zero.
     */
    public final void emitBuffered(boolean finish) {
        long min;
        boolean finishStream;
        DataStream dataStream = this.stream;
        synchronized (dataStream) {
            // The wait is bracketed by the stream timeout's enter and exit, and the finally makes
            // sure exit runs even when the wait throws.
            dataStream.timeout.enter();
            try {
                // Waits until the stream accepts more data, is closed, or a read is pending.
                while (dataStream.bufferSize >= dataStream.maxBufferSize && !this.outFinished && !this.closed && dataStream.getReadRequest() == null) {
                    try {
                        dataStream.wait();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before turning the interruption into an
                        // InterruptedIOException, which is thrown unchecked through sneakyThrow.
                        Thread.currentThread().interrupt();
                        throw sneakyThrow(new InterruptedIOException());
                    }
                }
            } finally {
                dataStream.timeout.exit();
            }
            // Checked after the wait, so a stream closed while this thread waited fails before any
            // space is reserved.
            dataStream.checkNotClosed();
            min = Math.min(dataStream.maxBufferSize - dataStream.bufferSize, this.buffer.size);
            dataStream.bufferSize += min;
            // The finish flag is sent only on the chunk that empties the buffer.
            finishStream = finish && min == this.buffer.size;
        }
        this.stream.timeout.enter();
        try {
            DataStream current = this.stream;
            current.writer.writeData(current.id, finishStream, this.buffer, min);
        } finally {
            this.stream.timeout.exit();
        }
    }

    @Override // unnamed.DataSink
    public final void close() {
        DataStream dataStream = this.stream;
        TimeZone timeZone = ClockUtil.UTC;
        boolean noReadRequest = false;
        synchronized (dataStream) {
            // A second close returns here, doing no further writes and no second release.
            if (this.closed) {
                return;
            }
            // Read under the monitor; it decides whether an empty close still sends a finishing
            // write.
            if (dataStream.getReadRequest() == null) {
                noReadRequest = true;
            }
        }
        DataStream current = this.stream;
        if (!current.config.enabled) {
            if (this.buffer.size > 0) {
                // Each emitBuffered call may send only part of the buffer, so this loops, and only
                // the last chunk carries the finish flag.
                while (this.buffer.size > 0) {
                    emitBuffered(true);
                }
            } else if (noReadRequest) {
                // Nothing is buffered and no read is pending, so a zero-length write with the
                // finish flag ends the stream.
                current.writer.writeData(current.id, true, null, 0L);
            }
        }
        DataStream lock = this.stream;
        synchronized (lock) {
            // notifyAll wakes any emitBuffered thread waiting for window space, and its loop then
            // exits because closed is true.
            this.closed = true;
            lock.notifyAll();
        }
        this.stream.writer.flush();
        this.stream.release();
    }

    @Override // unnamed.DataSink
    public final void flush() {
        DataStream dataStream = this.stream;
        TimeZone timeZone = ClockUtil.UTC;
        synchronized (dataStream) {
            // Fails on a closed stream before any draining starts.
            dataStream.checkNotClosed();
        }
        // Emits without finishing and flushes the writer after each chunk, until the buffer is
        // empty.
        while (this.buffer.size > 0) {
            emitBuffered(false);
            this.stream.writer.flush();
        }
    }

    @Override // unnamed.DataSink
    public final StreamTimeout getTimeout() {
        return this.stream.timeout;
    }

    @Override // unnamed.DataSink
    public final void write2(Buffer2 source, long byteCount) {
        TimeZone timeZone = ClockUtil.UTC;
        Buffer2 buffer = this.buffer;
        // Moves byteCount bytes from source into the local buffer, then sends full-size chunks.
        // For example, 40000 bytes keep emitting until fewer than 16384 remain, and the rest waits
        // for the next write, flush or close.
        buffer.writeFrom(source, byteCount);
        // Emits whenever 16 KiB or more are buffered.
        while (buffer.size >= 16384) {
            emitBuffered(false);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
