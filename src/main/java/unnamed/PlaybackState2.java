/*
 * Six playback states, declared in order from IDLE through ENDED.
 */
package unnamed;

public enum PlaybackState2 {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, ENDED
}
