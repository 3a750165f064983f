/*
 * Player listener that loads or cues a video when the player becomes available, then removes
 * itself, so it acts once per registration.
 */
package unnamed;

public final class PlayCommand extends AbstractPlayerListener {
   public final String text;
   public final PlayerViewHost player;
   public final boolean autoPlay;
   public PlayCommand(String text, PlayerViewHost player, boolean autoPlay) {
      this.text = text;
      this.player = player;
      this.autoPlay = autoPlay;
   }

   // Loads the video once the player is available, then stops listening.
   @Override
   public final void onPlayerAvailable(YouTubePlayerHandle handle) {
      handle.getClass();
      String text = this.text;
      if (text != null) {
         // Autoplay needs both the session's canPlay and autoPlay; with a null text nothing loads,
         // but the listener is still removed.
         DefaultPlayerControl.loadOrCue(handle, this.player.session.getCanPlay$core_release() && this.autoPlay, text, 0.0F);
      }
      ((YouTubeBridgeBase) handle).removeListener(this);
   }
}
