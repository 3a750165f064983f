/*
 * Holds buffer durations for a video player, together with an i8n event handler and a
 * copy-on-write listener set, both created fresh for each instance.
 */
package unnamed;

import com.naver.ads.video.player.BufferDurationsMs;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerBufferSettings {
   public final BufferDurationsMs bufferDurations;
   public qx2 eventHandler;
   public CopyOnWriteArraySet listeners;

   public PlayerBufferSettings(BufferDurationsMs bufferDurations) {
      this.bufferDurations = bufferDurations;
      this.eventHandler = new i8n();
      this.listeners = new CopyOnWriteArraySet();
   }
}
