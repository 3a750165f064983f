/*
 * Receives playback events: start, progress and time positions, finish, cancel and stop.
 */
package unnamed;

public interface PlaybackCallback {
    void onStart();

    void onProgress(long position);

    void onFinish();

    void onTimeChanged(long time);

    void onCancel();

    void onStop();
}
