/*
 * Tracks polling state for an AudioTrack position: a numeric state, when state 0 was entered, and
 * the poll interval. The constructor wraps the track in a timestamp helper, caches its sample
 * rate, then enters state 0.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackPositionTracker {
    public int state;
    public long stateChangeTimeUs;
    public long pollIntervalUs;
    public long initialPosition;
    public long lastPosition;
    public long lastTimestampUs;
    public final AudioTrackTimestamp timestamp;
    public final int sampleRate;
    public final TypedWrapper wrapper;

    public AudioTrackPositionTracker(AudioTrack audioTrack, TypedWrapper typedWrapper) {
        this.timestamp = new AudioTrackTimestamp(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.wrapper = typedWrapper;
        setState(0);
    }

    /**
     * Maps states to intervals in microseconds: 0 and 1 give 10 ms, 2 and 3 give 10 s, 4 gives 500
     * ms; other values reach StateChecks.fail after the field is already set.
     */
    public final void setState(int state) {
        this.state = state;
        if (state != 0) {
            if (state != 1) {
                if (state != 2 && state != 3) {
                    if (state != 4) {
                        StateChecks.fail();
                        return;
                    } else {
                        this.pollIntervalUs = 500000L;
                        return;
                    }
                } else {
                    this.pollIntervalUs = 10000000L;
                    return;
                }
            } else {
                this.pollIntervalUs = 10000L;
                return;
            }
        }
        this.initialPosition = 0L;
        this.lastPosition = -1L;
        this.lastTimestampUs = -9223372036854775807L;
        this.stateChangeTimeUs = System.nanoTime() / 1000L;
        this.pollIntervalUs = 10000L;
    }

}
