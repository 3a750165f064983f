/*
 * Wraps another PlaybackState3 and forwards duration, playing state, seeking, matching and
 * position calls to it unchanged. It also keeps the given track list, converted by a static call
 * on tml, in the tracks field.
 */
package unnamed;

import java.util.List;

public final class c3n implements PlaybackState3 {
    public final PlaybackState3 delegate;
    public final tml tracks;

    public c3n(PlaybackState3 delegate, List tracks) {
        this.delegate = delegate;
        this.tracks = tml.k(tracks);
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final boolean isPlaying() {
        return this.delegate.isPlaying();
    }

    @Override
    public final void seekTo(long position) {
        this.delegate.seekTo(position);
    }

    @Override
    public final boolean matches(LoadCondition filterPredicate) {
        return this.delegate.matches(filterPredicate);
    }

    @Override
    public final long getPosition() {
        return this.delegate.getPosition();
    }
}
