/*
 * Wraps another WritableSink and passes writes, flush, close and timeout through to it; subclasses
 * may override write2, flush or close, while getTimeout and toString stay fixed.
 */
package unnamed;

public abstract class DelegatingSink implements WritableSink {
   public final WritableSink delegate;

   public DelegatingSink(WritableSink delegate) {
      // Throws NullPointerException at construction when no delegate is given.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final SinkTimeout getTimeout() {
      return this.delegate.getTimeout();
   }

   @Override
   public void write2(Buffer2 source, long byteCount) {
      this.delegate.write2(source, byteCount);
   }

   @Override
   public void close() {
      this.delegate.close();
   }

   @Override
   public void flush() {
      this.delegate.flush();
   }

   @Override
   public final String toString() {
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }
}
