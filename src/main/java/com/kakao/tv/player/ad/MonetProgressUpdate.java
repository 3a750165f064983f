/*
 * Holds a playback position and duration converted from milliseconds to seconds; for example, 1500
 * and 60000 become 1.5 and 60.0.
 */
package com.kakao.tv.player.ad;

public class MonetProgressUpdate {
    /**
     * Shared value for an unknown time; its -1 inputs become -0.001 seconds each.
     */
    public static final MonetProgressUpdate TIME_NOT_READY = new MonetProgressUpdate(-1, -1);

    private float currentTime; // sec
    private float duration; // sec

    public MonetProgressUpdate(long currentTime, long duration) {
        this.currentTime = (float) currentTime / 1000f;
        this.duration = (float) duration / 1000f;
    }

    public float getCurrentTime() {
        return currentTime;
    }

    public float getDuration() {
        return duration;
    }
}
