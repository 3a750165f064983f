/*
 * Interface with three playback commands: start, stop and invalidate.
 */
package unnamed;

public interface PlaybackController {
    void start();

    void stop();

    void invalidate();
}
