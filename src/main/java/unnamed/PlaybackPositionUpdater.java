/*
 * Detects playback that is buffering at or past its known end and dispatches a stuck-playback
 * error when that state lasts for eventThresholdMs. reportPosition keeps state across calls. The
 * first stuck observation records the period, window and item, and schedules message 3 after the
 * threshold. A later call that finds the same spot still stuck once the threshold has passed
 * dispatches the error. A call that finds playback not stuck clears the pending state and, while
 * buffering, schedules message 3 for when the remaining span should have played.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionUpdater {

    public long lastReportTimeMs;
    public Object lastPeriodUid;
    public int lastItemIndex;
    public int lastWindowIndex;
    public final int eventThresholdMs;
    public final FragmentVoiceRecogBinding player;
    /**
     * True while a stuck spot is recorded in the last* fields and waiting for the threshold.
     */
    public boolean hasPendingReport;

    public PlaybackPositionUpdater(FragmentVoiceRecogBinding player, int eventThresholdMs) {
        this.player = player;
        this.eventThresholdMs = eventThresholdMs;
    }

    public final void reportPosition() {
        FragmentVoiceRecogBinding binding = this.player;
        TimelineState period = (TimelineState) binding.periodState;
        MessageScheduler eventLogger = (MessageScheduler) binding.scheduler;
        ExoPlayerAdapter player = (ExoPlayerAdapter) binding.playerAdapter;
        Timeline currentTimeline = player.getCurrentTimeline();
        Object periodUid = null;
        if (!currentTimeline.isEmpty()) {
            periodUid = currentTimeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        }
        int currentWindowIndex = player.getCurrentWindowIndex();
        int itemIndex = player.getCurrentItemIndex();
        long currentPos = player.getCurrentPosition();
        long bufferedPos = -9223372036854775807L;
        // With a period but a window index of -1, values are taken relative to the period: the
        // period's position offset in ms is subtracted from the position, and the period's
        // duration in ms becomes the end.
        if (periodUid != null && currentWindowIndex == -1) {
            currentTimeline.getPeriodByUid(periodUid, period);
            currentPos -= ScreenUtils.usToMs(period.positionUs);
            bufferedPos = ScreenUtils.usToMs(period.durationUs);
        } else if (currentWindowIndex != -1) {
            bufferedPos = player.getDuration();
        }
        boolean statusBuffering = player.isBuffering();
        if (statusBuffering && bufferedPos != -9223372036854775807L && currentPos >= bufferedPos) {
            ((SystemClockSource) binding.clock).getClass();
            long systemTime = SystemClock.elapsedRealtime();
            // At the same stuck spot as before, the error fires only after the threshold has
            // passed since the spot was first seen; with a threshold of 5_000 first seen at
            // 100_000 ms, it fires from 105_000 ms on.
            if (this.hasPendingReport && Objects.equals(periodUid, this.lastPeriodUid) && currentWindowIndex == this.lastWindowIndex && itemIndex == this.lastItemIndex) {
                if (systemTime - this.lastReportTimeMs >= this.eventThresholdMs) {
                    ListenerSet stopFlag = (ListenerSet) binding.listeners;
                    StuckPlaybackError msg = new StuckPlaybackError(3, this.eventThresholdMs);
                    stopFlag.target.dispatch(new PlaybackFailure(2, msg, 1003));
                    return;
                }
                return;
            }
            // A new stuck spot is recorded and its timer restarted by replacing any pending
            // message 3.
            this.hasPendingReport = true;
            this.lastReportTimeMs = systemTime;
            this.lastPeriodUid = periodUid;
            this.lastWindowIndex = currentWindowIndex;
            this.lastItemIndex = itemIndex;
            eventLogger.cancel(3);
            eventLogger.schedule(3, this.eventThresholdMs);
            return;
        }
        // When playback is not stuck, any pending recheck is dropped before a new one may be
        // scheduled.
        eventLogger.cancel(3);
        if (statusBuffering && bufferedPos != -9223372036854775807L) {
            player.verifyApplicationThread();
            // The delay is the remaining ms divided by playback speed, rounded up: 1_001 ms left
            // at speed 2.0 gives 501.
            eventLogger.schedule(3, (int) Math.ceil((bufferedPos - currentPos) / player.playbackInfo.playbackParameters.speed));
        }
        this.hasPendingReport = false;
    }
}
