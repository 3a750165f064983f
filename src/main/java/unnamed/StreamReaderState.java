/*
 * Mutable reading state for one source: public counters for sequence, position and timestamps that
 * callers update, two SparseArrays keyed by int, and a filling flag that starts false.
 */
package unnamed;

import android.util.SparseArray;

public final class StreamReaderState {
   public int sequenceNumber;
   public long position;
   public long baseTimestampUs;
   public long durationUs;
   public long sampleTimeUs;
   public boolean isKeyframe;
   public boolean readingSample;
   public final SourceReader source;
   public final SparseArray trackBundles;
   public final SparseArray pendingBundles;
   public boolean filling;

   public StreamReaderState(SourceReader source) {
      this.source = source;
      this.trackBundles = new SparseArray<>();
      this.pendingBundles = new SparseArray<>();
      byte[] buffer = new byte[128];
      new ScratchBuffer(0, 0, 6, buffer);
      this.filling = false;
   }
}
