/*
 * Declares callbacks receiving either a MediaPeriod result or a PlaybackState3 error.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(MediaPeriod s);
    void onError(PlaybackState3 error);
}
