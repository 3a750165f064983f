/*
 * Holds one MediaCodecInfo in a final field so it travels as a single object.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class MediaCodecInfoHolder {
   public final MediaCodecInfo codecInfo;

   public MediaCodecInfoHolder(MediaCodecInfo codecInfo) {
      super();
      this.codecInfo = codecInfo;
   }
}
