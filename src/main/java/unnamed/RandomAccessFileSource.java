/*
 * Shares one RandomAccessFile among slices opened at given positions. A ReentrantLock guards the
 * closed flag and the slice count, while the object's monitor serializes file access, so each seek
 * and its reads act as one unit. After close, no new slices can open, and the file itself is
 * closed here only when no slices are open.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessFileSource implements Closeable {
    public boolean closed;
    /**
     * Raised under lock by openSlice; close reads it to decide whether to close the file now.
     */
    public int openSliceCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public RandomAccessFileSource(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    /**
     * Seeks, then loops until byteCount bytes arrive or the file ends. It returns -1 only when the
     * end comes before any byte. For example, asking for 10 bytes with 4 left returns 4, and
     * byteCount 0 returns 0.
     */
    public final synchronized int read(int offset, int byteCount, long position, byte[] array) {
        try {
            Intrinsics.checkNotNullParameter(array, "array");
            this.file.seek(position);
            int bytesRead = 0;
            while (bytesRead < byteCount) {
                int result = this.file.read(array, offset + bytesRead, byteCount - bytesRead);
                if (result != -1) {
                    bytesRead += result;
                    continue;
                }
                if (bytesRead == 0) {
                    return -1;
                }
                break;
            }
            return bytesRead;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The count is raised before the slice is built, and a closed source throws
     * IllegalStateException instead.
     */
    public final RandomAccessFileSlice openSlice(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openSliceCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new RandomAccessFileSlice(this, position);
    }

    @Override
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        int openSlices;
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            openSlices = this.openSliceCount;
        } finally {
            reentrantLock.unlock();
        }
        // The file stays open until the last slice is closed.
        if (openSlices != 0) {
            return;
        }
        // The monitor keeps the close from running in the middle of a read.
        synchronized (this) {
            try {
                this.file.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Throws IllegalStateException once closed; the length is then read under the monitor.
     */
    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
