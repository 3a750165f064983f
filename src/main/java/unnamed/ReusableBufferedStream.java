/*
 * Buffered output stream that can be pointed at a new target after close, keeping its buffer for
 * reuse.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedStream extends BufferedOutputStream {

  public boolean closed;

  @Override
  public final void close() {
    // A flush error wins over a close error, and the inner stream is closed even when flushing
    // fails.
    this.closed = true;
    Throwable thrown;
    try {
      flush();
      thrown = null;
    } catch (Throwable t) {
      thrown = t;
    }
    try {
      this.out.close();
    } catch (Throwable t) {
      if (thrown == null) {
        thrown = t;
      }
    }
    if (thrown != null) {
      String tag = ScreenUtils.TAG;
      throw sneakyThrow(thrown);
    }
  }

  public final void reset(OutputStream outputStream) {
    // Reset requires an earlier close; setting count to zero discards any bytes still in the
    // buffer.
    Preconditions.checkState(this.closed);
    this.out = outputStream;
    this.count = 0;
    this.closed = false;
  }

  public ReusableBufferedStream(OutputStream out, int size) {
    super(out, size);
  }

  public ReusableBufferedStream(OutputStream out) {
    super(out);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
