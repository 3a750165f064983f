/*
 * Closeable contract pairing a read into a Buffer2 sink with a Timeout accessor.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
   long read(Buffer2 sink, long byteCount);

   Timeout timeout();
}
