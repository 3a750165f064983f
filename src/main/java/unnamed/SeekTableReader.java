/*
 * Extends SeekMapBase with a constructor that passes every argument through and a helper that
 * reads big-endian ints.
 */
package unnamed;

public final class SeekTableReader extends SeekMapBase {
   // Reads a big-endian 32-bit value starting at the given offset.
   public static int readInt(int offset, byte[] data) {
      int high = (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8;
      // For the bytes 0x00 0x00 0x01 0x02 this returns 258; masking with 0xff stops negative bytes
      // from sign-extending, and offset+3 must lie inside the array.
      return data[offset + 3] & 0xff | high;
   }

   public SeekTableReader(LongTransform destLength, TimestampLookup dest, long outputBuffer, long bufferEnd, long pageStart, long page, long limit, int maxPages) {
      super(destLength, dest, outputBuffer, bufferEnd, pageStart, page, limit, maxPages);
   }
}
