/*
 * Flow collector that keeps a VideoState bound to the latest ExoPlayer emitted: a non-null player
 * is attached and null detaches the current one.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.tellador.flux.player.view.VideoState;

import kotlin.coroutines.Continuation;

public final class PlayerAttachCollector implements FlowCollector3 {
    public final int mode;
    public final VideoState videoState;

    public PlayerAttachCollector(VideoState videoState, int mode) {
        this.mode = mode;
        this.videoState = videoState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both mode branches run identical code, so mode does not change behaviour; each emission
        // returns KotlinUnit.INSTANCE directly without suspending.
        switch (this.mode) {
            case 0:
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                VideoState videoState = this.videoState;
                // On a null emission the state is detached rather than attached, so a VideoState
                // is never left bound to a player that is gone.
                if (exoPlayer != null) {
                    videoState.attachPlayer$player_release(exoPlayer);
                } else {
                    videoState.detachPlayer$player_release();
                }
                return kotlinUnit;
            default:
                ExoPlayer exoPlayer2 = (ExoPlayer) obj;
                KotlinUnit kotlinUnit2 = KotlinUnit.INSTANCE;
                VideoState videoState2 = this.videoState;
                if (exoPlayer2 != null) {
                    videoState2.attachPlayer$player_release(exoPlayer2);
                } else {
                    videoState2.detachPlayer$player_release();
                }
                return kotlinUnit2;
        }
    }
}
