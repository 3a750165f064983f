/*
 * Sink contract: write byteCount bytes from a Buffer2, flush, close, expose a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
   q3h getTimeout();

   void write(Buffer2 source, long byteCount);

   @Override
   void flush();

   /**
    * flush and close are redeclared without a throws clause, so callers need not catch
    * IOException.
    */
   @Override
   void close();
}
