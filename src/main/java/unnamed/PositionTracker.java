/*
 * Checks on each update whether playback position has stopped advancing. While the player's h()
 * returns true, it captures the media item, window index, period index and position. When these
 * match the previous capture for at least intervalMs, it sends an error to the host. Otherwise it
 * saves the new capture and calls e(2) and then g(2, intervalMs) on the handler. When h() returns
 * false it clears isPending and, if a check was pending, calls e(2).
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PositionTracker {
    public long lastCheckTimeMs;
    public Object lastMediaItem;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public int lastWindowIndex;
    public final FragmentVoiceRecogBinding holder;
    public boolean isPending;
    public final int intervalMs;

    public PositionTracker(FragmentVoiceRecogBinding fragmentVoiceRecogBinding, int i) {
        this.holder = fragmentVoiceRecogBinding;
        this.intervalMs = i;
    }

    public final void update() {
        FragmentVoiceRecogBinding fragmentVoiceRecogBinding = this.holder;
        mpg handler = (mpg) fragmentVoiceRecogBinding.handler;
        ng6 player = (ng6) fragmentVoiceRecogBinding.player;
        // isPending is cleared here, so the next update that sees h() true starts a fresh capture.
        if (!player.h()) {
            if (this.isPending) {
                handler.e(2);
            }
            this.isPending = false;
            return;
        }
        Timeline timeline = player.D();
        // An empty timeline gives a null media item, and a null item skips the position adjustment
        // below.
        Object mediaItem = timeline.p() ? null : timeline.l(player.A());
        int windowIndex = player.x();
        int periodIndex = player.y();
        long position = player.B();
        if (mediaItem != null && windowIndex == -1) {
            // Example: position 5000 with a period value of 2000 ms after conversion gives 3000.
            position -= ScreenUtils.toMillis(timeline.g(mediaItem, (l3h) fragmentVoiceRecogBinding.period).e);
        }
        ((hpg) fragmentVoiceRecogBinding.clock).getClass();
        long now = SystemClock.elapsedRealtime();
        // Only an unchanged capture made while a check was pending counts as stuck; any difference
        // falls through to a new capture.
        if (this.isPending && Objects.equals(mediaItem, this.lastMediaItem) && windowIndex == this.lastWindowIndex && periodIndex == this.lastPeriodIndex && position == this.lastPositionMs) {
            // Example: intervalMs 4000 and a last check at 10000 ms; at 13999 nothing is reported,
            // at 14000 the error is sent.
            if (now - this.lastCheckTimeMs >= this.intervalMs) {
                ig6 host = (ig6) fragmentVoiceRecogBinding.host;
                gfg stuckError = new gfg(2, this.intervalMs);
                sf6 playbackError = new sf6(2, stuckError, 1003);
                // The saved capture and time are kept, so each later update with the same values
                // reports again.
                host.Z.h0(playbackError);
                return;
            }
            // Before the interval has passed the old timestamp is kept, so the elapsed time keeps
            // adding up.
            return;
        }
        // A first call or any change restarts the timer from now.
        this.isPending = true;
        this.lastCheckTimeMs = now;
        this.lastMediaItem = mediaItem;
        this.lastWindowIndex = windowIndex;
        this.lastPeriodIndex = periodIndex;
        this.lastPositionMs = position;
        handler.e(2);
        handler.g(2, this.intervalMs);
    }
}
