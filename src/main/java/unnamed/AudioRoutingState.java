/*
 * Holds mutable playback and routing fields around one fixed media format. The first constructor
 * sets starting values; the second copies all eight fields from another instance, sharing the
 * format and device references instead of cloning them.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRoutingState {

   public final androidx.media3.common.b format;
   public Mode playbackState;
   public int pendingFlags;
   public int sessionId;
   public int lastIndex;
   public AudioDeviceInfo audioDevice;
   public boolean isRouted;
   public boolean isMuted;

   public AudioRoutingState(androidx.media3.common.b format) {
      this.format = format;
      this.playbackState = Mode.DEFAULT;
      this.pendingFlags = 0;
      // sessionId and lastIndex start at -1 rather than 0, while audioDevice stays null and
      // isRouted and isMuted stay false until assigned.
      this.sessionId = -1;
      this.lastIndex = -1;
   }

   public AudioRoutingState(AudioRoutingState other) {
      this.format = other.format;
      this.playbackState = other.playbackState;
      this.audioDevice = other.audioDevice;
      this.isRouted = other.isRouted;
      this.pendingFlags = other.pendingFlags;
      this.sessionId = other.sessionId;
      this.isMuted = other.isMuted;
      this.lastIndex = other.lastIndex;
   }
}
