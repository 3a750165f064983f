/*
 * Reads, peeks and skips bytes from an underlying reader while tracking the absolute read
 * position. Peeked bytes sit at the front of d0: f0 bytes are buffered and e0 marks how far
 * peeking has gone. Read and skip methods drain that buffer through f before pulling more through
 * d, and they advance c0. Peek methods grow the buffer through e and leave c0 unchanged. d turns
 * an early end of input into an exception unless nothing was read yet and the caller allows it.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.Arrays;

public final class thj implements zhj {
    public final blm a0;
    public final long b0;
    /**
     * Scratch array into which skipped bytes are read and then discarded. Its 4096 size limits how
     * much one reader call skips.
     */
    public final byte[] Z = new byte[4096];
    /**
     * Absolute position of the first unconsumed byte; peeking never changes it.
     */
    public long c0 = 0;
    /**
     * Number of valid bytes at the start of d0.
     */
    public int f0 = 0;
    /**
     * Peek offset within d0, kept between 0 and f0.
     */
    public int e0 = 0;
    /**
     * Peek buffer. It starts at 65536 bytes, is grown by e, and may be shrunk by f.
     */
    public byte[] d0 = new byte[65536];

    static {
        irj.a("media3.extractor");
    }

    /**
     * position is the absolute offset of the first byte the reader returns. length is returned
     * unchanged by H.
     */
    public thj(blm reader, long position, long length) {
        this.a0 = reader;
        this.c0 = position;
        this.b0 = length;
    }

    /**
     * Drops count consumed bytes from the front of the buffer and resets the peek offset to 0. If
     * fewer bytes remain than the buffer length minus 524288, a smaller array of 65536 plus the
     * remainder replaces it. For example, 2 bytes left in a 700000-byte buffer give a 65538-byte
     * array. Otherwise the bytes are shifted within the same array.
     */
    public final void f(int count) {
        int remaining = this.f0 - count;
        this.f0 = remaining;
        this.e0 = 0;
        byte[] buffer = this.d0;
        if (remaining < buffer.length - 524288) {
            buffer = new byte[65536 + remaining];
        }
        System.arraycopy(this.d0, count, buffer, 0, remaining);
        this.d0 = buffer;
    }

    /**
     * Makes room for length more bytes past the peek offset. The new size is the larger of
     * required + 65536 and the smaller of double the capacity and required + 524288. For example,
     * capacity 65536 with required 70000 gives max(135536, min(131072, 594288)) = 135536.
     */
    public final void e(int length) {
        int required = this.e0 + length;
        int capacity = this.d0.length;
        if (required > capacity) {
            this.d0 = Arrays.copyOf(this.d0, Math.max(65536 + required, Math.min(capacity + capacity, required + 524288)));
        }
    }

    /**
     * Advances the peek offset by length, first reading from the reader until that many bytes are
     * buffered past it. It returns false only when d reports an allowed end of input before any
     * byte past the offset was buffered.
     */
    public final boolean a(int length, boolean allowEnd) {
        e(length);
        int available = this.f0 - this.e0;
        while (available < length) {
            available = d(this.d0, this.e0, length, available, allowEnd);
            if (available == -1) {
                return false;
            }
            // f0 becomes the peek offset plus the bytes now available beyond it.
            this.f0 = this.e0 + available;
        }
        this.e0 += length;
        return true;
    }

    @Override
    public final long z() {
        return this.c0;
    }

    @Override
    public final long b() {
        // Position the next peek reads from: the read position plus the peek offset.
        return this.c0 + this.e0;
    }

    @Override
    public final int G() {
        // Skips at most one byte, taking it from the buffer when there is one.
        int count = Math.min(this.f0, 1);
        f(count);
        if (count == 0) {
            // Nothing is buffered, so one byte is read into the scratch array and discarded. -1
            // comes back at end of input.
            count = d(this.Z, 0, Math.min(1, 4096), 0, true);
        }
        if (count != -1) {
            this.c0 += (long) count;
        }
        return count;
    }

    @Override
    public final long H() {
        return this.b0;
    }

    @Override
    public final boolean S(byte[] target, int offset, int length, boolean allowEnd) {
        // Copies buffered bytes first, then reads the rest directly into target. Once some bytes
        // have been copied, an end of input throws inside d instead of returning false.
        int buffered = this.f0;
        int count = 0;
        if (buffered != 0) {
            count = Math.min(buffered, length);
            System.arraycopy(this.d0, 0, target, offset, count);
            f(count);
        }
        // d returns the running total, so the loop stops once length bytes are in, or when -1
        // signals an allowed end.
        while (count < length && count != -1) {
            count = d(target, offset, length, count, allowEnd);
        }
        if (count != -1) {
            this.c0 += (long) count;
        }
        return count != -1;
    }

    @Override
    public final int U(int offset, int length, byte[] target) {
        int count;
        e(length);
        int buffered = this.f0;
        int peekPosition = this.e0;
        int available = buffered - peekPosition;
        // With nothing peekable in the buffer, one reader call fills it at the peek offset.
        // Otherwise only bytes already buffered are copied, so one call may return fewer than
        // length bytes.
        if (available == 0) {
            int read = d(this.d0, peekPosition, length, 0, true);
            if (read == -1) {
                return -1;
            }
            this.f0 += read;
            count = read;
        } else {
            count = Math.min(length, available);
        }
        System.arraycopy(this.d0, this.e0, target, offset, count);
        this.e0 += count;
        return count;
    }

    @Override
    public final boolean T(byte[] target, int offset, int length, boolean allowEnd) {
        if (!a(length, allowEnd)) {
            return false;
        }
        // After a succeeds, the requested bytes are the length bytes just before the new peek
        // offset.
        System.arraycopy(this.d0, this.e0 - length, target, offset, length);
        return true;
    }

    @Override
    public final void V(int offset, int length, byte[] target) {
        // Peeks exactly length bytes; because allowEnd is false, an early end throws.
        T(target, offset, length, false);
    }

    @Override
    public final void C() {
        // Peeking restarts at the front of the buffer. The buffered bytes stay and are consumed by
        // later reads.
        this.e0 = 0;
    }

    /**
     * Returns buffered bytes if there are any, and otherwise makes one reader call. Either way it
     * may return fewer than length bytes, and -1 only at end of input with nothing buffered.
     */
    @Override
    public final int w(int offset, int length, byte[] target) {
        int count;
        int buffered = this.f0;
        if (buffered == 0) {
            count = 0;
        } else {
            count = Math.min(buffered, length);
            System.arraycopy(this.d0, 0, target, offset, count);
            f(count);
        }
        if (count == 0) {
            count = d(target, offset, length, 0, true);
        }
        if (count != -1) {
            this.c0 += (long) count;
        }
        return count;
    }

    public final int d(byte[] target, int offset, int length, int alreadyRead, boolean allowEnd) {
        try {
            // Thread.interrupted clears the flag and turns it into an InterruptedIOException
            // before any read.
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            // Asks the reader for the bytes still missing, writing at offset plus alreadyRead. The
            // result is the new running total.
            int read = this.a0.w(offset + alreadyRead, length - alreadyRead, target);
            if (read == -1) {
                // End of input is reported as -1 only when nothing was read yet and allowEnd is
                // set. Otherwise Dispatcher4.throwEofException is called.
                if (alreadyRead == 0 && allowEnd) {
                    return -1;
                }
                Dispatcher4.throwEofException();
                return 0;
            }
            return alreadyRead + read;
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void R(int length) {
        // Skips length bytes; an early end throws.
        c(length);
    }

    @Override
    public final void Q(int length) {
        // Advances the peek offset by length without copying the bytes; an early end throws.
        a(length, false);
    }

    @Override
    public final void X(int offset, int length, byte[] target) {
        // Reads exactly length bytes into target; an early end throws.
        S(target, offset, length, false);
    }

    /**
     * Skips length bytes, taking them from the buffer first and then reading the rest into Z and
     * discarding them.
     */
    public final void c(int length) {
        int count = Math.min(this.f0, length);
        f(count);
        while (count < length && count != -1) {
            // The negative offset cancels alreadyRead, so each read lands at Z[0], and the length
            // caps each read at 4096 bytes. For example, with count 5000 and length 10000 the call
            // asks for min(10000, 9096) - 5000 = 4096 bytes.
            count = d(this.Z, -count, Math.min(length, count + 4096), count, false);
        }
        if (count != -1) {
            this.c0 += (long) count;
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
