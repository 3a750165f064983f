/*
 * dispose forwards to the held state's dispose$player_release for kind 0 and every other kind
 * alike. Nothing here stops a second dispose from forwarding again.
 */
package unnamed;

import com.tellador.flux.player.view.VideoState;

/**
 * Disposable that releases a video player state.
 */
public final class VideoStateDisposable implements Disposable {

    public final int kind;
    public final VideoState state;

    public VideoStateDisposable(VideoState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.state.dispose$player_release();
                break;
            default:
                this.state.dispose$player_release();
                break;
        }
    }
}
