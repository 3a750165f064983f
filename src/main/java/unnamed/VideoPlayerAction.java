/*
 * No-argument action over a VideoState and a mutable boolean state, where the order of the
 * constructor arguments picks the mode: (state, video) builds a query and (video, state) builds a
 * play/pause toggle.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.tellador.flux.player.view.VideoState;

public final class VideoPlayerAction implements p97 {
    public final int mode;
    public final VideoState videoState;
    public final p8c isPlayingState;

    @Override
    public final Object invoke() {
        int i = this.mode;
        p8c mutableState = this.isPlayingState;
        VideoState videoState = this.videoState;
        switch (i) {
            case 0:
                // Reports playing only when both the stored flag and the player say so.
                return Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue() && videoState.isPlaying());
            default:
                ExoPlayer player = videoState.getPlayer();
                // With no player the toggle does nothing. Otherwise it pauses or plays based on
                // the player's own state and copies the outcome into the boolean state; the player
                // is cast to PlayerCommands, so it must implement that type.
                if (player != null) {
                    if (videoState.isPlaying()) {
                        PlayerCommands playerCommands = (PlayerCommands) player;
                        playerCommands.pause();
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        PlayerCommands playerCommands2 = (PlayerCommands) player;
                        playerCommands2.play();
                        mutableState.setValue(Boolean.TRUE);
                    }
                }
                return KotlinUnit.INSTANCE;
        }
    }

    public VideoPlayerAction(p8c mutableState, VideoState player) {
        this.mode = 0;
        this.isPlayingState = mutableState;
        this.videoState = player;
    }

    public VideoPlayerAction(VideoState player, p8c mutableState) {
        this.mode = 1;
        this.videoState = player;
        this.isPlayingState = mutableState;
    }
}
