/*
 * Translates playback callbacks into shared state. Each of onIdle, onPlaying and onCompleted
 * writes the matching PlaybackState to stateHolder. The buffering flag is set active only in
 * onPlaying and is cleared in the other two.
 */
package unnamed;

public final class PlayerStateListener extends PlaybackListener {
    public final FlagState buffering;
    public final ValueHolder stateHolder;

    public PlayerStateListener(FlagState buffering, ValueHolder stateHolder) {
        this.buffering = buffering;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onIdle() {
        this.buffering.setActive(false);
        this.stateHolder.set(PlaybackState.IDLE);
    }

    @Override
    public final void onPlaying() {
        this.buffering.setActive(true);
        this.stateHolder.set(PlaybackState.PLAYING);
    }

    @Override
    public final void onCompleted() {
        this.buffering.setActive(false);
        this.stateHolder.set(PlaybackState.COMPLETED);
    }
}
