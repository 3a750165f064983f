/*
 * Chooses an action code (0 to 5) for each video frame and its release time. decideFrameAction
 * first feeds each new input time to the helper's rate estimator, which swaps between a current
 * and a candidate FrameMatcher. It then computes earlyUs from the time gap, playback speed and
 * wall clock, and applies the state rules while nothing is scheduled. Finally it smooths the
 * release time along the estimated cadence and snaps it to vsync. enable, disable and
 * setPlaybackSpeed reset the smoothing anchors this path relies on.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class FrameRateController {
    public final FrameTimingHelper frameTimer;
    /**
     * While true, decideFrameAction treats the controller as unscheduled, the same as when
     * scheduledTime is unset.
     */
    public boolean hasPendingSwitch;
    /**
     * Holds the frameTime of the first call; while frameTime still equals it, no release time is
     * computed.
     */
    public long initialFrameTime;
    public boolean isRunning;
    /**
     * The last inputTime fed to the estimator, so repeated calls for one frame count it only once.
     */
    public long lastInputTime;
    public final FrameRenderer renderer;
    /**
     * A deadline compared with SystemClock.elapsedRealtime() in consumeTimeout. The large negative
     * constant marks it unset here and in the other time fields.
     */
    public long scheduledTime;
    /**
     * Values 0 to 3 pick the rule applied while unscheduled, and limitState only ever lowers it.
     */
    public int state;
    public long startTimeMs;
    public float playbackSpeed = 1.0f;
    public HandlerFactory clock = HandlerFactory.INSTANCE;

    public FrameRateController(Context context, FrameRenderer renderer) {
        this.renderer = renderer;
        this.frameTimer = new FrameTimingHelper(context);
        this.state = 0;
        this.initialFrameTime = -9223372036854775807L;
        this.lastInputTime = -9223372036854775807L;
        this.scheduledTime = -9223372036854775807L;
    }

    /**
     * Both timing fields start unset, so a code returned before the release step leaves
     * releaseTimeNs unset. keepFrame blocks the skip path and the late paths.
     */
    public final int decideFrameAction(long inputTime, long frameTime, long realtimeUs, long thresholdTime, boolean keepFrame, ReleaseTiming timing) {
        timing.earlyUs = -9223372036854775807L;
        timing.releaseTimeNs = -9223372036854775807L;
        if (this.initialFrameTime == -9223372036854775807L) {
            this.initialFrameTime = frameTime;
        }
        // Before frameIndex advances, the last adjusted frame becomes the pending smoothing
        // anchor, unless none was recorded (-1).
        if (this.lastInputTime != inputTime) {
            FrameTimingHelper helper = this.frameTimer;
            long adjustedIndex = helper.lastAdjustedFrameIndex;
            if (adjustedIndex != -1) {
                helper.pendingAdjustedFrameIndex = adjustedIndex;
                helper.pendingAdjustedReleaseTime = helper.lastAdjustedReleaseTime;
            }
            helper.frameIndex++;
            FrameRateEstimator estimator = helper.rateEstimator;
            long frameTimeNs = inputTime * 1000;
            ((FrameMatcher) estimator.currentMatcher).onFrame(frameTimeNs);
            if (((FrameMatcher) estimator.currentMatcher).isSynced()) {
                estimator.candidateMatching = false;
            } else if (estimator.lastFrameTime != -9223372036854775807L) {
                // This runs only once a previous frame time exists. The candidate is reseeded with
                // that time when it was idle or its latest frame was an outlier. The outlier ring
                // has 15 slots, so frameCount 16 reads slot 0.
                if (estimator.candidateMatching) {
                    FrameMatcher matcher = (FrameMatcher) estimator.candidateMatcher;
                    long frameCount = matcher.frameCount;
                    if (frameCount != 0 && matcher.recentFrameOutliers[((int) ((frameCount - 1) % 15))]) {
                        ((FrameMatcher) estimator.candidateMatcher).reset();
                        ((FrameMatcher) estimator.candidateMatcher).onFrame(estimator.lastFrameTime);
                    }
                } else {
                    ((FrameMatcher) estimator.candidateMatcher).reset();
                    ((FrameMatcher) estimator.candidateMatcher).onFrame(estimator.lastFrameTime);
                }
                estimator.candidateMatching = true;
                ((FrameMatcher) estimator.candidateMatcher).onFrame(frameTimeNs);
            }
            // A synced candidate becomes current and the old current is kept as the next
            // candidate, so matchers are reused rather than allocated.
            if (estimator.candidateMatching && ((FrameMatcher) estimator.candidateMatcher).isSynced()) {
                FrameMatcher previous = (FrameMatcher) estimator.currentMatcher;
                estimator.currentMatcher = (FrameMatcher) estimator.candidateMatcher;
                estimator.candidateMatcher = previous;
                estimator.candidateMatching = false;
            }
            estimator.lastFrameTime = frameTimeNs;
            estimator.framesWithoutSync = ((FrameMatcher) estimator.currentMatcher).isSynced() ? 0 : estimator.framesWithoutSync + 1;
            helper.updateFrameRate();
            this.lastInputTime = inputTime;
        }
        long elapsed = inputTime - frameTime;
        double speed = this.playbackSpeed;
        boolean running = this.isRunning;
        // The gap is divided by speed: a gap of 40000 at speed 2.0 gives 20000. While running,
        // 5000 of wall time since realtimeUs lowers it to 15000.
        long earlyUs = (long) (elapsed / speed);
        if (running) {
            this.clock.getClass();
            earlyUs -= LocaleUtil.toMicros(SystemClock.elapsedRealtime()) - realtimeUs;
        }
        timing.earlyUs = earlyUs;
        // Rules while unscheduled: state 0 returns 0 if running; state 1 always returns 0; state 2
        // returns 0 once frameTime reaches thresholdTime. State 3 returns 0 only when running,
        // more than 30000 late and more than 100000 since enable. Other values call
        // throwIllegalState. A rule that does not return falls through.
        if (this.scheduledTime == -9223372036854775807L || this.hasPendingSwitch) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState == 1) {
                    return 0;
                }
                if (currentState != 2) {
                    if (currentState != 3) {
                        MultiModeHandler.throwIllegalState();
                        return 0;
                    }
                    this.clock.getClass();
                    long sinceStart = LocaleUtil.toMicros(SystemClock.elapsedRealtime()) - this.startTimeMs;
                    if (this.isRunning && earlyUs < -30000 && sinceStart > 100000) {
                        return 0;
                    }
                } else if (frameTime >= thresholdTime) {
                    return 0;
                }
            } else if (this.isRunning) {
                return 0;
            }
        }
        // If the controller is not running, or frameTime is still the first recorded value, the
        // release step is skipped and 5 is returned.
        if (this.isRunning && frameTime != this.initialFrameTime) {
            this.clock.getClass();
            long nanoTime = System.nanoTime();
            FrameTimingHelper helper = this.frameTimer;
            long releaseTime = (timing.earlyUs * 1000) + nanoTime;
            // With an anchor and a synced matcher, the release time is predicted from the anchor.
            // For example, anchor 1,000,000,000 plus 3 frames of average duration 16,666,666 at
            // speed 1 gives 1,049,999,998. If that differs from the raw time by more than
            // 20,000,000, the anchors reset and the raw time stays.
            if (helper.pendingAdjustedFrameIndex != -1 && ((FrameMatcher) helper.rateEstimator.currentMatcher).isSynced()) {
                FrameRateEstimator estimator = helper.rateEstimator;
                long frameDuration;
                if (((FrameMatcher) estimator.currentMatcher).isSynced()) {
                    FrameMatcher matcher = (FrameMatcher) estimator.currentMatcher;
                    long matchingCount = matcher.matchingFrameCount;
                    frameDuration = matchingCount == 0 ? 0L : matcher.matchingDurationSum / matchingCount;
                } else {
                    frameDuration = -9223372036854775807L;
                }
                long candidateTime = helper.pendingAdjustedReleaseTime + ((long) ((helper.frameIndex - helper.pendingAdjustedFrameIndex) * frameDuration / helper.playbackSpeed));
                if (Math.abs(releaseTime - candidateTime) > 20000000) {
                    helper.frameIndex = 0L;
                    helper.pendingAdjustedFrameIndex = -1L;
                    helper.lastAdjustedFrameIndex = -1L;
                } else {
                    releaseTime = candidateTime;
                }
            }
            helper.lastAdjustedFrameIndex = helper.frameIndex;
            helper.lastAdjustedReleaseTime = releaseTime;
            VsyncSampler sampler = helper.vsyncSampler;
            if (sampler != null && helper.vsyncDuration != -9223372036854775807L) {
                long sampledVsync = sampler.sampledVsyncTime;
                if (sampledVsync != -9223372036854775807L) {
                    long vsyncDuration = helper.vsyncDuration;
                    // snap the release time to the nearest vsync
                    long nextVsync = ((releaseTime - sampledVsync) / vsyncDuration) * vsyncDuration + sampledVsync;
                    long previousVsync;
                    // Integer division truncates toward zero, so the first guess can land on
                    // either side of releaseTime. This branch sorts it into the vsyncs just before
                    // and just after.
                    if (releaseTime <= nextVsync) {
                        previousVsync = nextVsync - vsyncDuration;
                    } else {
                        previousVsync = nextVsync;
                        nextVsync = vsyncDuration + nextVsync;
                    }
                    long untilNext = nextVsync - releaseTime;
                    long sincePrevious = releaseTime - previousVsync;
                    // Ties go to the earlier vsync. Sampled vsync 0, duration 16 and releaseTime
                    // 40 give 32 and 48, both 8 away, so 32 is chosen before vsyncOffset is
                    // subtracted.
                    releaseTime = (untilNext >= sincePrevious ? previousVsync : nextVsync) - helper.vsyncOffset;
                }
            }
            timing.releaseTimeNs = releaseTime;
            long early = (releaseTime - nanoTime) / 1000;
            timing.earlyUs = early;
            boolean scheduled = (this.scheduledTime == -9223372036854775807L || this.hasPendingSwitch) ? false : true;
            FrameRenderer frameRenderer = this.renderer;
            // When more than 500000 late, data up to frameTime minus streamOffset is skipped. If
            // anything was skipped, the counters are updated (the skipped counters when scheduled,
            // otherwise droppedToKeyframeCount and updateDropCounters). flushCodec then runs if
            // shouldFlush, the listener gets false and 4 is returned. If nothing was skipped, it
            // falls through.
            if (early < -500000 && !keepFrame) {
                SampleSource stream = frameRenderer.stream;
                stream.getClass();
                int skipped = stream.skipData(frameTime - frameRenderer.streamOffset);
                if (skipped != 0) {
                    FrameCounters counters = frameRenderer.counters;
                    if (scheduled) {
                        counters.skippedInputBuffers += skipped;
                        counters.skippedOutputBuffers += frameRenderer.buffersInCodec;
                    } else {
                        counters.droppedToKeyframeCount++;
                        frameRenderer.updateDropCounters(skipped, frameRenderer.buffersInCodec);
                    }
                    if (frameRenderer.shouldFlush()) {
                        frameRenderer.flushCodec();
                    }
                    FrameStateListener listener = frameRenderer.frameListener;
                    if (listener != null) {
                        listener.onUpdate(false);
                    }
                } else {
                    skipped = 0;
                }
                if (skipped != 0) {
                    return 4;
                }
            }
            long finalEarlyUs = timing.earlyUs;
            // Next, more than 30000 late gives 3 when scheduled and 2 otherwise. At most 50000
            // early gives 1, and anything earlier gives 5.
            if (finalEarlyUs < -30000 && !keepFrame) {
                if (scheduled) {
                    return 3;
                }
                return 2;
            }
            if (finalEarlyUs <= 50000) {
                return 1;
            }
        }
        return 5;
    }

    /**
     * Starts running, records the start time and resets the smoothing anchors. When a display
     * helper exists, it registers the helper's listener on the calling thread's Looper, which must
     * exist, and reports display 0 at once.
     */
    public final void enable() {
        this.isRunning = true;
        this.clock.getClass();
        this.startTimeMs = LocaleUtil.toMicros(SystemClock.elapsedRealtime());
        FrameTimingHelper helper = this.frameTimer;
        helper.started = true;
        helper.frameIndex = 0L;
        helper.pendingAdjustedFrameIndex = -1L;
        helper.lastAdjustedFrameIndex = -1L;
        DisplayHelper displayHelper = helper.displayHelper;
        if (displayHelper != null) {
            DisplayManager displayManager = displayHelper.displayManager;
            VsyncSampler sampler = helper.vsyncSampler;
            sampler.getClass();
            sampler.handler.sendEmptyMessage(2);
            Looper looper = Looper.myLooper();
            Assertions.checkNotNull(looper);
            displayManager.registerDisplayListener(displayHelper, new Handler(looper, null));
            FrameTimingHelper.onDisplayChanged(displayHelper.owner, displayManager.getDisplay(0));
        }
        helper.updateSurfaceRate(false);
    }

    /**
     * Stops running, clears any scheduled deadline and unregisters the display listener that
     * enable registered.
     */
    public final void disable() {
        this.isRunning = false;
        this.scheduledTime = -9223372036854775807L;
        FrameTimingHelper helper = this.frameTimer;
        helper.started = false;
        DisplayHelper displayHelper = helper.displayHelper;
        if (displayHelper != null) {
            displayHelper.displayManager.unregisterDisplayListener(displayHelper);
            VsyncSampler sampler = helper.vsyncSampler;
            sampler.getClass();
            sampler.handler.sendEmptyMessage(3);
        }
        helper.clearSurfaceRate();
    }

    /**
     * Speed must be positive. A new value resets the smoothing anchors, because predicted release
     * times depend on it.
     */
    public final void setPlaybackSpeed(float speed) {
        Assertions.checkArgument(speed > 0.0f);
        if (speed == this.playbackSpeed) {
            return;
        }
        this.playbackSpeed = speed;
        FrameTimingHelper helper = this.frameTimer;
        helper.playbackSpeed = speed;
        helper.frameIndex = 0L;
        helper.pendingAdjustedFrameIndex = -1L;
        helper.lastAdjustedFrameIndex = -1L;
        helper.updateSurfaceRate(false);
    }

    /**
     * With force in state 3, the deadline is cleared and true is returned. Otherwise true means a
     * deadline is still ahead. For example, scheduledTime 1000 at time 999 gives true, and at 1000
     * the deadline is cleared and false is returned.
     */
    public final boolean consumeTimeout(boolean force) {
        if (!force || this.state != 3) {
            if (this.scheduledTime == -9223372036854775807L) {
                return false;
            }
            this.clock.getClass();
            if (SystemClock.elapsedRealtime() < this.scheduledTime) {
                return true;
            }
            this.scheduledTime = -9223372036854775807L;
            return false;
        }
        this.scheduledTime = -9223372036854775807L;
        return true;
    }

    /**
     * Only lowers the state: 3 limited to 1 becomes 1, while 0 stays 0.
     */
    public final void limitState(int limit) {
        this.state = Math.min(this.state, limit);
    }
}
