/*
 * Runs a mode-selected command over each listener of the holder; in mode 0, unready players run
 * their pending initializer, and ready ones replay their stored load plan and then clear its
 * delivery system.
 */
package unnamed;

import java.util.ArrayList;

public final class PlayerCommandRunnable implements Runnable {
  public final int mode;
  public final ServiceHub holder;

  public PlayerCommandRunnable(ServiceHub holder, int mode) {
      this.mode = mode;
      this.holder = holder;
  }

  @Override
  public final void run() {
      int mode = this.mode;
      ServiceHub playerHolder = this.holder;
      switch (mode) {
          case 0:
              for (PoolLoadingHolder playerHolder2 : (ArrayList<PoolLoadingHolder>) playerHolder.listeners) {
                  PlayerViewState state = playerHolder2.state;
                  // The load plan is left as is, delivery system included.
                  if (!state.isPlayerReady) {
                      state.pendingInit.invoke();
                      continue;
                  }
                  VideoLoadPlan payload = state.loadPlan;
                  YouTubePlayer player = state.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();
                  String videoId = payload.videoId;
                  // Skipping here comes before the clear below, so a plan without a video id keeps
                  // its delivery system.
                  if (videoId == null) {
                      continue;
                  }
                  boolean playing = payload.isPlaying;
                  VideoDeliverySystem html5Player = VideoDeliverySystem.HTML_5_PLAYER;
                  // Only HTML5 delivery sends a command: a playing plan goes through loadOrCue,
                  // and a paused one only cues at the saved position.
                  if (playing && payload.deliverySystem == html5Player) {
                      PlayerCommands.loadOrCue(player, payload.loadPolicy, videoId, payload.position);
                  } else if (!playing && payload.deliverySystem == html5Player) {
                      float position = payload.position;
                      ((WebViewBridge) player).cueVideo(videoId, position);
                  }
                  // Once cleared, a later run over the same plan matches neither branch and sends
                  // nothing.
                  payload.deliverySystem = null;
              }
              return;
          default:
              // Other modes only walk the listeners.
              for (PoolLoadingHolder playerHolder2 : (ArrayList<PoolLoadingHolder>) playerHolder.listeners) {
              }
              return;
      }
  }
}
