/*
 * Sends message 2 to the player's visibility handler when controls are showing or playback is
 * active; with controls hidden and playback stopped it returns without sending.
 */
package unnamed;

public final class ControlsVisibilityUpdater {
   public final PlayerControls player;

   public ControlsVisibilityUpdater(PlayerControls player) {
      this.player = player;
   }

   public final void updateVisibility() {
      PlayerControls player = this.player;
      if (player.isControlsShowing) {
         // getClass() here only makes a null hideHandler throw before the message is sent.
         player.hideHandler.getClass();
      } else {
         if (!player.isPlaybackActive) {
            return;
         }
      }
      player.visibilityHandler.sendEmptyMessage(2);
   }
}
