/*
 * Records a box's span in a BoxReader's buffer: it notes the start position, moves the buffer past
 * the payload, and keeps the end position and the output for later use.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BoxParser extends BoxParserBase implements BoxListener {
   @Override
   public final void parseBox(BoxReader source, ByteBuffer decoded, long length, BoxOutput output) {
      source.position();
      decoded.remaining();
      decoded.remaining();
      this.reader = source;
      this.startPosition = source.position();
      // Skip over the payload, then record where the box ends.
      long end = source.position() + length;
      ((Buffer)(ByteBuffer)source.buffer).position((int)end);
      this.endPosition = source.position();
      this.output = output;
   }
}
