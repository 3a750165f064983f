/*
 * Chooses a delegate extractor from a flag bit and forwards seek, release, output and read calls
 * to it. Sniffing is the exception: in HEIF mode it checks the file type directly instead of
 * asking the delegate.
 */
package unnamed;

import java.io.EOFException;

public final class HeifAwareExtractor implements Extractor2 {
   public final boolean isHeif;
   public final Extractor2 extractor;

   public HeifAwareExtractor(int flags) {
      boolean heif;
      // Bit 1 of flags selects HEIF mode; for example, flags 3 sets it and flags 2 does not.
      if ((flags & 1) != 0) {
         heif = true;
      } else {
         heif = false;
      }

      this.isHeif = heif;
      if (this.isHeif) {
         // In HEIF mode the delegate is a FormatExtractor with image/heif as its type; otherwise
         // it is a HeifStreamExtractor.
         this.extractor = new FormatExtractor(-1, -1, "image/heif");
      } else {
         this.extractor = new HeifStreamExtractor();
      }

   }

   @Override
   public final void seek(long position, long timeUs) {
      this.extractor.seek(position, timeUs);
   }

   @Override
   public final void release() {
      this.extractor.release();
   }

   @Override
   public final void setOutput(DataSource3 output) {
      this.extractor.setOutput(output);
   }

   @Override
   public final boolean sniff(ByteStreamInput input) throws EOFException {
      // HEIF mode casts the input to BufferedStreamInput, so callers must pass that type in this
      // mode.
      return this.isHeif ? HeifSniffing.sniffFileType((BufferedStreamInput)input, false) : this.extractor.sniff(input);
   }

   @Override
   public final int read(ByteStreamInput input, SeekPositionHolder seekPosition) throws EOFException, ExtractionException {
      return this.extractor.read(input, seekPosition);
   }
}
