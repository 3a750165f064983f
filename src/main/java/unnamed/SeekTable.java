/*
 * Seek map built from two parallel arrays, times in microseconds and byte offsets, plus the total
 * duration, total size and segment count. Time lookups use LocaleUtil.floorIndex on the time array
 * and return a pair of seek points. Position lookups search the offset array and return the
 * matching time. Both arrays must be non-empty and of the same length for the indexes to line up.
 */
package unnamed;

public final class SeekTable implements SizedStream {
   public final long[] timeUs;
   public final long[] byteOffsets;
   public final long durationUs;
   public final long totalSize;
   public final int segmentCount;

   public SeekTable(long[] timeUs, long[] byteOffsets, long durationUs, long totalSize, int segmentCount) {
      this.timeUs = timeUs;
      this.byteOffsets = byteOffsets;
      this.durationUs = durationUs;
      this.totalSize = totalSize;
      this.segmentCount = segmentCount;
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final SeekPointPair getItemAt(long timeUs) {
      int index = LocaleUtil.floorIndex(this.timeUs, timeUs, true);
      long pointTimeUs = this.timeUs[index];
      SeekPoint seekPoint0 = new SeekPoint(pointTimeUs, this.byteOffsets[index]);
      // If the point found lies before the target and is not the last entry, it is paired with the
      // next point. For example, a found time of 1000 with a target of 1500 in [0, 1000, 2000]
      // returns the points at 1000 and 2000.
      if (pointTimeUs < timeUs && index != this.timeUs.length - 1) {
         int i1 = index + 1;
         SeekPoint seekPoint1 = new SeekPoint(this.timeUs[i1], this.byteOffsets[i1]);
         return new SeekPointPair(seekPoint0, seekPoint1);
      } else {
         return new SeekPointPair(seekPoint0, seekPoint0);
      }
   }

   @Override
   public final int getCount() {
      return this.segmentCount;
   }

   @Override
   public final long getTotal() {
      return this.totalSize;
   }

   @Override
   public final long adjust(long position) {
      // Searches the offset array for the position and returns the time stored at the same index.
      int index = LocaleUtil.floorIndex(this.byteOffsets, position, true);
      return this.timeUs[index];
   }

   @Override
   public final long getTimestamp() {
      return this.durationUs;
   }
}
