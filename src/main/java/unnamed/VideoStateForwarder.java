/*
 * Listens to player events and copies them into a VideoState: errors, the playing flag, the video
 * aspect ratio and the playback state.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.tellador.flux.player.view.VideoState;

public final class VideoStateForwarder implements Player.Listener {
    public final VideoState videoState;

    public VideoStateForwarder(VideoState videoState) {
        this.videoState = videoState;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        error.getClass();
        String message = error.getMessage();
        // Falls back to a fixed message when the exception carries none.
        if (message == null) {
            message = "Playback error";
        }
        this.videoState.setError$player_release(new PlaybackVideoError(message, error));
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        this.videoState.setPlaying$player_release(playing);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize scaledSize) {
        scaledSize.getClass();
        // Sizes with a zero or negative side are ignored, which also keeps the division below from
        // dividing by zero; 1920 by 1080 gives about 1.778.
        if (scaledSize.width <= 0 || scaledSize.height <= 0) {
            return;
        }
        this.videoState.setVideoAspectRatio$player_release((float) scaledSize.width / scaledSize.height);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // The raw player state code is passed through unchanged.
        this.videoState.setPlayerState$player_release(state);
    }
}
