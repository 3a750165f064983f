/*
 * Captures a FrameTimestampThrottle's two timestamps and its flag in an immutable value, keeping
 * each timestamp both raw and converted through usToMs, and can rebuild a throttle from them.
 * Equality and hashing use only the raw values and the flag.
 */
package unnamed;

public class MediaClipConfig {
   public final long startMs;
   public final long endMs;
   public final long startUnits;
   public final long endUnits;
   public final boolean clipped;
   public static final MediaClipConfig DEFAULT;

   /**
    * The ms fields come from ScreenUtils.usToMs; the raw fields keep the builder's values
    * unchanged.
    */
   public MediaClipConfig(FrameTimestampThrottle builder) {
      this.startMs = ScreenUtils.usToMs(builder.minIntervalNanos);
      this.endMs = ScreenUtils.usToMs(builder.lastTimestamp);
      this.startUnits = builder.minIntervalNanos;
      this.endUnits = builder.lastTimestamp;
      this.clipped = builder.firstFrame;
   }

   /**
    * Only the raw values and the flag are copied back, so a round trip gives an equal config.
    */
   public final FrameTimestampThrottle toBuilder() {
      FrameTimestampThrottle builder = new FrameTimestampThrottle();
      builder.minIntervalNanos = this.startUnits;
      builder.lastTimestamp = this.endUnits;
      builder.firstFrame = this.clipped;
      return builder;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof MediaClipConfig) {
         MediaClipConfig other = (MediaClipConfig)obj;
         if (this.startUnits == other.startUnits && this.endUnits == other.endUnits && this.clipped == other.clipped) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long start = this.startUnits;
      long end = this.endUnits;
      // Each long is folded to an int by XOR of its two halves; for start 1, end 2 and clipped
      // true this gives ((1*31+2)*29791+1)*31 = 30476224.
      return (((int)(start ^ start >>> 32) * 31 + (int)(end >>> 32 ^ end)) * 29791 + (this.clipped ? 1 : 0)) * 31;
   }

   static {
      // DEFAULT is built from a throttle constructed with 0; the results of the remaining calls
      // are discarded.
      FrameTimestampThrottle builder = new FrameTimestampThrottle(0);
      DEFAULT = new MediaClipConfig(builder);
      TextBuilders.listOf(0, 1, 2, 3, 4);
      ScreenUtils.keyOf(5);
      ScreenUtils.keyOf(6);
      ScreenUtils.keyOf(7);
   }
}
