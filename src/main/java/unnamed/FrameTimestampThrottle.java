/*
 * Throttles SurfaceTexture frame notifications, posting a FrameNotifier to the main thread only
 * when a frame is far enough from the last forwarded one; build() wraps this configuration in a
 * DefaultConfig2.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

public final class FrameTimestampThrottle {

    public long lastTimestamp;
    public long minIntervalNanos;
    public boolean firstFrame;

    /**
     * Mode 1 reads the minimum interval in milliseconds from the flag registry defaults and
     * converts it to nanoseconds, so 33 ms becomes 33,000,000 ns. Other modes keep a zero interval
     * with lastTimestamp at Long.MIN_VALUE.
     */
    public FrameTimestampThrottle(int mode) {
        switch (mode) {
            case 1: {
                FlagKey flag = FlagKeys.MIN_FRAME_INTERVAL_MS;
                long defaultVal = (Long) FlagRegistry.defaults.values.get(flag);
                minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(defaultVal);
                firstFrame = true;
                return;
            }
            default:
                lastTimestamp = Long.MIN_VALUE;
                return;
        }
    }

    public DefaultConfig2 build() {
        return new DefaultConfig2(this);
    }

    public void onFrameAvailable(
            SurfaceTexture texture,
            FrameCallback callback
    ) {
        if (callback != null) {
            long ts = texture.getTimestamp();
            // The first frame skips the check since no timestamp is stored yet. Math.abs treats
            // backward jumps like forward ones: with a 33 ms interval, a frame 10 ms before or
            // after the last is dropped.
            if (!firstFrame) {
                long delta = ts - lastTimestamp;
                if (Math.abs(delta) < minIntervalNanos) {
                    return;
                }
            }
            firstFrame = false;
            // Only forwarded frames update lastTimestamp, so dropped frames don't move the window.
            lastTimestamp = ts;
            ThreadUtils.mainHandler.post(new FrameNotifier(callback, 3));
        }
    }

    public FrameTimestampThrottle() {
    }
}
