/*
 * Maps stream timestamps onto a shared timeline by adding an offset that is fixed by the first
 * adjusted sample, and unwraps 33-bit 90 kHz presentation timestamps relative to the last one
 * seen. reset selects the mode: Long.MAX_VALUE means no offset, 9223372036854775806 means the base
 * is read from a thread-local value, and any other base is the value the first sample maps to. The
 * value -9223372036854775807 marks an unset time. Every method is synchronized.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
   public long baseTimestamp;
   public long lastTimestamp;
   public long timestampOffset;
   public final ThreadLocal threadLocalRef;

   public TimestampAdjuster() {
      this.threadLocalRef = new ThreadLocal();
      this.reset(0L);
   }

   public final synchronized long adjustTimestamp(long timestamp) {
      // An unset input stays unset and does not fix the offset.
      if (timestamp == -9223372036854775807L) {
         return -9223372036854775807L;
      }

      // The offset is fixed once per reset, by the first set timestamp: with base 1000 and a first
      // timestamp of 400, the offset becomes 600 and 400 maps to 1000.
      if (this.timestampOffset == -9223372036854775807L) {
         long base = this.baseTimestamp;
         if (base == 9223372036854775806L) {
            // The base timestamp is supplied per thread
            Long threadBase = (Long) this.threadLocalRef.get();
            // Fails when the calling thread has no stored base value.
            if (threadBase == null) {
               throw new NullPointerException();
            }
            base = threadBase;
         }

         this.timestampOffset = base - timestamp;
         // Wakes every thread waiting on this object once the offset is known.
         this.notifyAll();
      }

      this.lastTimestamp = timestamp;
      return timestamp + this.timestampOffset;
   }

   public final synchronized long unwrapPtsNearest(long pts) {
      if (pts == -9223372036854775807L) {
         return -9223372036854775807L;
      }

      long last = this.lastTimestamp;
      if (last != -9223372036854775807L) {
         // Pick the 33-bit wrap-around of the 90 kHz value that lies closest to the last timestamp
         long lastPts = m5l.u(last, 90000L, 1000000L, RoundingMode.DOWN);
         // Adding half a wrap (2^32) before dividing rounds to the nearest wrap count. For
         // example, with lastPts of 2^33+10 and pts 5, the count is 1, the candidates are 2^33+5
         // and 5, and 2^33+5 wins.
         long wrapCount = (4294967296L + lastPts) / 8589934592L;
         long previousWrap = (-1L + wrapCount) * 8589934592L + pts;
         pts = wrapCount * 8589934592L + pts;
         if (Math.abs(previousWrap - lastPts) < Math.abs(pts - lastPts)) {
            pts = previousWrap;
         }
      }

      // Converts the chosen tick value back to microseconds, rounding down, before adjusting it.
      return this.adjustTimestamp(m5l.u(pts, 1000000L, 90000L, RoundingMode.DOWN));
   }

   public final synchronized long unwrapPtsForward(long pts) {
      if (pts == -9223372036854775807L) {
         return -9223372036854775807L;
      }

      long last = this.lastTimestamp;
      if (last != -9223372036854775807L) {
         // Pick the first 33-bit wrap-around of the 90 kHz value that is not before the last timestamp
         long lastPts = m5l.u(last, 90000L, 1000000L, RoundingMode.DOWN);
         // Floors to the current wrap and keeps pts there only if it is not behind the last value,
         // otherwise moves it one wrap ahead; lastPts 100 with pts 50 becomes 2^33+50.
         long wrapCount = lastPts / 8589934592L;
         long currentWrap = wrapCount * 8589934592L + pts;
         pts = (wrapCount + 1L) * 8589934592L + pts;
         if (currentWrap >= lastPts) {
            pts = currentWrap;
         }
      }

      return this.adjustTimestamp(m5l.u(pts, 1000000L, 90000L, RoundingMode.DOWN));
   }

   public final synchronized long getBaseTimestamp() {
      long base = this.baseTimestamp;
      // Both sentinel bases have no fixed value, so each is reported as unset.
      if (base != Long.MAX_VALUE && base != 9223372036854775806L) {
         return base;
      }

      return -9223372036854775807L;
   }

   public final synchronized void reset(long baseTimestamp) {
      this.baseTimestamp = baseTimestamp;
      long offset;
      // Long.MAX_VALUE starts with a zero offset so timestamps pass through unchanged; any other
      // base leaves the offset unset until the first sample. Clearing lastTimestamp also makes the
      // next unwrap skip wrap matching.
      if (baseTimestamp == Long.MAX_VALUE) {
         offset = 0L;
      } else {
         offset = -9223372036854775807L;
      }

      this.timestampOffset = offset;
      this.lastTimestamp = -9223372036854775807L;
   }
}
