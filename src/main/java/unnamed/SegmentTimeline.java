/*
 * Chunk iterator over a list of timed items, indexed 0 to size - 1. A chunk starts at startTimeUs
 * plus the item's timestamp, and its end adds the item's duration.
 */
package unnamed;

import java.util.List;

public final class SegmentTimeline extends ChunkIteratorBase {
   public final long startTimeUs;
   public final List representations;

   public SegmentTimeline(long startTimeUs, List representations) {
      super(0L, (long)(representations.size() - 1));
      this.startTimeUs = startTimeUs;
      this.representations = representations;
   }

   @Override
   public final long getChunkStartTimeUs() {
      this.checkInBounds();
      // For example, startTimeUs 1000, timestamp 500 and duration 200 give a start of 1500 and an
      // end of 1700.
      return this.startTimeUs + ((TimedDataItem)this.representations.get((int)this.currentIndex)).timestampUs;
   }

   @Override
   public final long getChunkEndTimeUs() {
      this.checkInBounds();
      TimedDataItem item = (TimedDataItem)this.representations.get((int)this.currentIndex);
      return this.startTimeUs + item.timestampUs + item.durationUs;
   }
}
