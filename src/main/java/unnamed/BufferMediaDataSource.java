/*
 * Adapts either a RandomAccessFileSource (kind 0) or a ByteBuffer (kind 1) to the MediaDataSource
 * read interface. The constructor used fixes kind, and each method switches on it to cast source
 * back to the matching type.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public final class BufferMediaDataSource extends MediaDataSource {
   public final int kind;
   public final Object source;

   public BufferMediaDataSource(RandomAccessFileSource source) {
      this.kind = 0;
      this.source = source;
   }

   private final void reset() {
   }

   @Override
   public void close() {
      switch (this.kind) {
         case 0:
            ((RandomAccessFileSource)this.source).close();
            return;
         default:
            return;
      }
   }

   @Override
   public long getSize() throws IOException {
      switch (this.kind) {
         case 0:
            return ((RandomAccessFileSource)this.source).size();
         default:
            // For a buffer source the reported size is the buffer's limit, not its capacity.
            return ((ByteBuffer)this.source).limit();
      }
   }

   @Override
   public int readAt(long position, byte[] buffer, int offset, int size) {
      switch (this.kind) {
         case 0: {
            RandomAccessFileSource fileSource = (RandomAccessFileSource)this.source;
            ReentrantLock lock = fileSource.lock;
            // Rejects reads on a file source whose closed flag is set before delegating to its
            // readAt.
            lock.lock();
            try {
               if (fileSource.closed) {
                  throw new IllegalStateException("closed");
               }
            } finally {
               lock.unlock();
            }
            return fileSource.readAt(offset, size, position, buffer);
         }
         default: {
            ByteBuffer byteBuffer = (ByteBuffer)this.source;
            int count;
            // At or past the limit, -1 signals end of data. Otherwise the buffer's own position is
            // moved to the request, so read position is shared with any other user of that buffer.
            // Example: limit 100, position 90, size 32 copies 10 bytes and returns 10.
            if (position >= (long)byteBuffer.limit()) {
               count = -1;
            } else {
               ((Buffer)byteBuffer).position((int)position);
               count = Math.min(size, byteBuffer.remaining());
               byteBuffer.get(buffer, offset, count);
            }

            return count;
         }
      }
   }

   public BufferMediaDataSource(ByteBuffer buffer) {
      this.kind = 1;
      this.source = buffer;
   }
}
