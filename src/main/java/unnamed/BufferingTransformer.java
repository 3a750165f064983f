/*
 * Trims a fixed number of frames from the start and end of an encoding-2 audio stream. configure
 * arms the stage. start then sizes the head count and the tail buffer from the input frame size.
 * write drops head bytes, then holds back the most recent bodyBlocks frames in buffer and emits
 * anything older. drain writes the held bytes out once the base stage reports done. totalBytes
 * accumulates frame counts, not byte counts.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferingTransformer extends Buffer2Base {
   public int headBlocks;
   public int bodyBlocks;
   public boolean started;
   public int remaining;
   public byte[] buffer;
   public int bufferedCount;
   public long totalBytes;

   @Override
   public final Buffer2 configure(Buffer2 format) throws UnsupportedFormatException {
      if (format.encoding != 2) {
         throw new UnsupportedFormatException(format);
      } else {
         this.started = true;
         // With both counts zero there is nothing to trim, so NOT_SET is returned. Otherwise the
         // input format passes through unchanged.
         return this.headBlocks == 0 && this.bodyBlocks == 0 ? Buffer2.NOT_SET : format;
      }
   }

   @Override
   public final void start() {
      // started is set only by configure, so the buffers are resized only after a new configure. A
      // plain restart just empties the tail.
      if (this.started) {
         this.started = false;
         int bytesPerFrame = this.inputFormat.bytesPerFrame;
         // For example, bodyBlocks 100 at 4 bytes per frame gives a 400-byte tail buffer, and
         // headBlocks 50 gives remaining 200.
         this.buffer = new byte[this.bodyBlocks * bytesPerFrame];
         this.remaining = this.headBlocks * bytesPerFrame;
      }

      this.bufferedCount = 0;
   }

   @Override
   public final void finish() {
      if (this.started) {
         int count = this.bufferedCount;
         if (count > 0) {
            this.totalBytes += (long)(count / this.inputFormat.bytesPerFrame);
         }

         this.bufferedCount = 0;
      }
   }

   @Override
   public final void write(ByteBuffer input) {
      int position = input.position();
      int limit = input.limit();
      int available = limit - position;
      if (available != 0) {
         // Drop the leading bytes that still have to be trimmed.
         int trimmed = Math.min(available, this.remaining);
         // Division turns bytes into frames: trimming 200 bytes at 4 bytes per frame adds 50.
         this.totalBytes += (long)(trimmed / this.inputFormat.bytesPerFrame);
         this.remaining -= trimmed;
         ((Buffer)input).position(position + trimmed);
         if (this.remaining <= 0) {
            int left = available - trimmed;
            // The output is whatever exceeds a full tail. For example, buffer length 400,
            // bufferedCount 400 and left 100 give outputSize 100. All 100 bytes come from the old
            // buffered bytes, and the new 100 input bytes go into the buffer.
            int outputSize = this.bufferedCount + left - this.buffer.length;
            ByteBuffer output = this.replaceOutputBuffer(outputSize);
            int fromBuffer = Math.max(0, Math.min(outputSize, this.bufferedCount));
            output.put(this.buffer, 0, fromBuffer);
            int fromInput = Math.max(0, Math.min(outputSize - fromBuffer, left));
            ((Buffer)input).limit(input.position() + fromInput);
            output.put(input);
            ((Buffer)input).limit(limit);
            // Keep the trailing bytes in the buffer so they can be trimmed at the end.
            int toBuffer = left - fromInput;
            int kept = this.bufferedCount -= fromBuffer;
            byte[] pending = this.buffer;
            // Unsent buffered bytes shift to the front before the new tail bytes are appended
            // after them.
            System.arraycopy(pending, fromBuffer, pending, 0, kept);
            input.get(this.buffer, this.bufferedCount, toBuffer);
            this.bufferedCount += toBuffer;
            ((Buffer)output).flip();
         }
      }
   }

   @Override
   public final ByteBuffer drain() {
      // The held tail is emitted only after the base stage is done. Until then those bytes may
      // still be the stream's last frames.
      if (super.isDone()) {
         int count = this.bufferedCount;
         if (count > 0) {
            ((Buffer)this.replaceOutputBuffer(count).put(this.buffer, 0, this.bufferedCount)).flip();
            this.bufferedCount = 0;
         }
      }

      return super.drain();
   }

   @Override
   public final boolean isDone() {
      // The stage stays unfinished while held bytes remain, so callers keep draining.
      return super.isDone() && this.bufferedCount == 0;
   }

   @Override
   public final void reset() {
      // The tail array is dropped here. A new one is allocated in start only after configure sets
      // started again.
      this.buffer = LocaleUtil.EMPTY_BYTE_ARRAY;
   }
}
