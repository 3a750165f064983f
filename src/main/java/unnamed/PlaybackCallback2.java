/*
 * Callback with no-op defaults for reset, visibility and state changes; implementers supply only
 * create, which makes a PlaybackHandle for a MediaItem3.
 */
package unnamed;

public interface PlaybackCallback2 {
    default void onReset() {
    }

    default void onVisibilityChanged(boolean z) {
    }

    default void onStateChanged(PlaybackState playbackState) {
    }

    PlaybackHandle create(MediaItem3 mediaItem3);
}
