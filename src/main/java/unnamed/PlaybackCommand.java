/*
 * Commands for playback: start, stop, or stop and reset replay cache.
 */
package unnamed;

public enum PlaybackCommand
{
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
