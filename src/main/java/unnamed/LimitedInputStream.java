/*
 * Limits how many bytes are read from a wrapped stream. Mode 0 counts down from a fixed content
 * length and reports end of stream at zero. Mode 1 starts unlimited, takes the readLimit passed to
 * mark as its limit and lifts it again on reset. Reads, skips and available clamp to the remaining
 * count and subtract what was consumed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
  public final int mode;
  /**
   * Bytes still allowed; in mode 1, Integer.MIN_VALUE means no limit.
   */
  public int remaining;

  public LimitedInputStream(ByteArrayInputStream in, int contentLength) {
    super(in);
    this.mode = 0;
    this.remaining = contentLength;
  }

  public LimitedInputStream(WrappedInputStream in) {
    super(in);
    this.mode = 1;
    this.remaining = Integer.MIN_VALUE;
  }

  @Override
  public int available() throws IOException {
    switch (mode) {
      case 0:
        return Math.min(super.available(), remaining);
      default:
        if (remaining == Integer.MIN_VALUE) {
          return super.available();
        }
        return Math.min(remaining, super.available());
    }
  }

  /**
   * Returns -1 once the limit is used up. With a limit it returns the smaller of the request and
   * the limit, e.g. 5 for a request of 8 with 5 left; with no limit it returns the request
   * unchanged.
   */
  public long clampToRemaining(long byteCount) {
    if (remaining == 0) {
      return -1;
    }
    if (remaining != Integer.MIN_VALUE && byteCount > remaining) {
      return remaining;
    }
    return byteCount;
  }

  public void consume(long byteCount) {
    // Leaves an unlimited count alone and ignores -1, the end-of-stream result of read, so end of
    // stream never changes the count.
    if (this.remaining != Integer.MIN_VALUE && byteCount != -1) {
      this.remaining = (int) (this.remaining - byteCount);
    }
  }

  @Override
  public void reset() throws IOException {
    switch (mode) {
      case 1:
        synchronized (this) {
          super.reset();
          remaining = Integer.MIN_VALUE;
        }
        break;
      default:
        super.reset();
        break;
    }
  }

  @Override
  public void mark(int readLimit) {
    switch (mode) {
      case 1:
        synchronized (this) {
          super.mark(readLimit);
          // After mark, at most readLimit bytes are handed out until reset.
          this.remaining = readLimit;
        }
        break;
      default:
        super.mark(readLimit);
        break;
    }
  }

  @Override
  public int read() throws IOException {
    switch (mode) {
      case 0:
        int result = -1;
        if (remaining > 0) {
          result = super.read();
          // Counts only a real byte; -1 at end of stream leaves the count unchanged.
          if (result >= 0) {
            remaining--;
          }
        }
        return result;
      
      default:
        long byteCount = clampToRemaining(1);
        if (byteCount == -1) {
          return -1;
        }
        int result2 = super.read();
        consume(1);
        return result2;
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    switch (mode) {
      case 0:
        if (remaining <= 0) {
          return -1;
        }
        int count = super.read(buffer, offset, Math.min(length, remaining));
        if (count >= 0) {
          remaining -= count;
        }
        return count;
      
      default:
        int byteCount = (int) clampToRemaining(length);
        if (byteCount == -1) {
          return -1;
        }
        int result2 = super.read(buffer, offset, byteCount);
        consume(result2);
        return result2;
    }
  }

  @Override
  public long skip(long byteCount) throws IOException {
    switch (mode) {
      case 0:
        long skipped = super.skip(Math.min(byteCount, remaining));
        if (skipped >= 0) {
          remaining = (int) (remaining - skipped);
        }
        return skipped;
      
      default:
        long selectedCount = clampToRemaining(byteCount);
        if (selectedCount == -1) {
          // At the limit, skip reports 0 bytes skipped rather than -1.
          return 0;
        }
        long skipped2 = super.skip(selectedCount);
        consume(skipped2);
        return skipped2;
    }
  }

}
