/*
 * Wraps an input stream and reports network metrics while the caller consumes it: bytes read,
 * first-read time and end time go to the metric builder. The first end-of-stream read, or close,
 * records the end time and finishes the metric. Any IOException from the wrapped stream triggers
 * MiscUtils.setDurationAndFinish and is then rethrown unchanged. The fields are plain mutable
 * longs with no locking, so one instance is meant to be used from a single thread.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

public final class TimedInputStream extends InputStream {
    public final InputStream inputStream;
    public final NetworkMetricBuilder instance;
    public final Timer timer;
    /**
     * Starts from the builder's request time; a value of -1 marks it as unset, and the read and
     * skip methods then fill it in.
     */
    public long firstReadTime;
    /**
     * The value -1 means no end time has been recorded yet, and each method tests for it so that
     * only the first end is kept.
     */
    public long endTime;
    /**
     * The value -1 means nothing has been counted yet, and close reports a count only once this
     * has changed.
     */
    public long bytesRead = -1L;

    public TimedInputStream(InputStream inputStream, NetworkMetricBuilder networkMetricBuilder, Timer timer) {
        this.timer = timer;
        this.inputStream = inputStream;
        this.instance = networkMetricBuilder;
        this.firstReadTime = networkMetricBuilder.metricBuilder.instance.getRequestTime();
        this.endTime = -1L;
    }

    @Override
    public int available() throws IOException {
        try {
            return inputStream.available();
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(this.timer, this.instance, this.instance);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        NetworkMetricBuilder networkMetricBuilder = this.instance;
        Timer timer = this.timer;
        // The timer value is taken before the wrapped stream closes, and it is used only if no
        // read has already recorded an end.
        long endTime = timer.c();
        if (this.endTime == -1L) {
            this.endTime = endTime;
        }
        try {
            this.inputStream.close();
            if (this.bytesRead != -1L) {
                networkMetricBuilder.setBytesRead(this.bytesRead);
            }
            // The first-read time goes to the inner metric builder, not to the wrapper.
            if (this.firstReadTime != -1L) {
                networkMetricBuilder.metricBuilder.setFirstReadTime(this.firstReadTime);
            }
            networkMetricBuilder.setEndTime(this.endTime);
            // Finishing happens on every successful close, even after an end-of-stream read has
            // already finished the metric.
            networkMetricBuilder.finish();
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    @Override
    public void mark(int readLimit) {
        this.inputStream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return this.inputStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        Timer timer = this.timer;
        NetworkMetricBuilder networkMetricBuilder = this.instance;
        try {
            int result = this.inputStream.read();
            long now = timer.c();
            // The first read call, whatever its result, sets the first-read time if none is known
            // yet.
            if (this.firstReadTime == -1L) {
                this.firstReadTime = now;
            }
            // A -1 result is end of stream. Only the first end sets the end time and finishes the
            // metric, so repeated reads at the end don't finish it again.
            if (result == -1 && this.endTime == -1L) {
                this.endTime = now;
                networkMetricBuilder.setEndTime(now);
                networkMetricBuilder.finish();
            } else {
                networkMetricBuilder.setBytesRead(this.bytesRead + 1L);
                this.bytesRead++;
            }
            return result;
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            this.inputStream.reset();
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(this.timer, this.instance, this.instance);
            throw e;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        Timer timer = this.timer;
        NetworkMetricBuilder networkMetricBuilder = this.instance;
        try {
            long skipped = this.inputStream.skip(byteCount);
            long now = timer.c();
            if (this.firstReadTime == -1L) {
                this.firstReadTime = now;
            }
            // Unlike the read methods, this branch records the end time without finishing the
            // metric.
            if (skipped == -1 && this.endTime == -1L) {
                this.endTime = now;
                networkMetricBuilder.setEndTime(now);
            } else {
                // The skipped count is added to the byte total, so skipped bytes are reported as
                // read.
                networkMetricBuilder.setBytesRead(this.bytesRead + skipped);
                this.bytesRead += skipped;
            }
            return skipped;
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        Timer timer = this.timer;
        NetworkMetricBuilder networkMetricBuilder = this.instance;
        try {
            int result = this.inputStream.read(buffer, offset, length);
            long now = timer.c();
            if (this.firstReadTime == -1L) {
                this.firstReadTime = now;
            }
            // Same end-of-stream handling as the single-byte read, but the counter grows by the
            // returned chunk length instead of by one.
            if (result == -1 && this.endTime == -1L) {
                this.endTime = now;
                networkMetricBuilder.setEndTime(now);
                networkMetricBuilder.finish();
            } else {
                long bytesRead = this.bytesRead + result;
                this.bytesRead = bytesRead;
                networkMetricBuilder.setBytesRead(bytesRead);
            }
            return result;
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        Timer timer = this.timer;
        NetworkMetricBuilder networkMetricBuilder = this.instance;
        try {
            int result = this.inputStream.read(buffer);
            long now = timer.c();
            if (this.firstReadTime == -1L) {
                this.firstReadTime = now;
            }
            if (result == -1 && this.endTime == -1L) {
                this.endTime = now;
                networkMetricBuilder.setEndTime(now);
                networkMetricBuilder.finish();
            } else {
                this.bytesRead += result;
                networkMetricBuilder.setBytesRead(this.bytesRead);
            }
            return result;
        } catch (IOException e) {
            MiscUtils.setDurationAndFinish(timer, networkMetricBuilder, networkMetricBuilder);
            throw e;
        }
    }
}
