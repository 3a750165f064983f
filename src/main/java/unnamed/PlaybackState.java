/*
 * Immutable snapshot of player state in which every change makes a new instance through a
 * with-method that copies all fields and replaces one group. The position is kept as a stored
 * value plus the elapsed-real-time reading taken when it was stored; getEstimatedPosition
 * extrapolates from that pair while playing, and withUpdatedPosition and withPeriodAndPosition
 * reset it to the present. createInitial gives the empty starting state from which the
 * with-methods derive the rest.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState {
    /**
     * Shared default used for both periodId and contentPeriodId in the initial state.
     */
    public static final MediaPeriodId emptyPeriodId = new MediaPeriodId(new Object());
    public final Timeline timeline;
    public final MediaPeriodId periodId;
    public final long durationUs;
    public final long positionUs;
    public final int playbackState;
    public final PlaybackError playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final List metadata;
    public final MediaPeriodId contentPeriodId;
    public final boolean isLoadingNow;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final int suppressionReason;
    public final PlaybackParameters playbackParameters;
    /**
     * The only non-final fields; volatile so readers on other threads see each write, which
     * getEstimatedPosition relies on when reading the position pair.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionAtUpdateMs;
    public volatile long updateElapsedRealtime;

    /**
     * Takes all twenty fields by position; every with-method below passes them in this same order.
     */
    public PlaybackState(Timeline timeline2, MediaPeriodId mediaPeriodId, long durationUs2, long positionUs2, int playbackState2, PlaybackError playbackError2, boolean isLoading2, TrackGroupArray trackGroups2, TrackSelectorResult trackSelectorResult2, List list, MediaPeriodId mediaPeriodId2, boolean isLoadingNow2, int playbackSuppressionReason2, int suppressionReason2, PlaybackParameters playbackParameters2, long bufferedPositionUs2, long totalBufferedDurationUs2, long positionAtUpdateMs2, long updateElapsedRealtime2, boolean isLoading3) {
        this.timeline = timeline2;
        this.periodId = mediaPeriodId;
        this.durationUs = durationUs2;
        this.positionUs = positionUs2;
        this.playbackState = playbackState2;
        this.playbackError = playbackError2;
        this.isLoadingNow = isLoading2;
        this.trackGroups = trackGroups2;
        this.trackSelectorResult = trackSelectorResult2;
        this.metadata = list;
        this.contentPeriodId = mediaPeriodId2;
        this.playWhenReady = isLoadingNow2;
        this.playbackSuppressionReason = playbackSuppressionReason2;
        this.suppressionReason = suppressionReason2;
        this.playbackParameters = playbackParameters2;
        this.bufferedPositionUs = bufferedPositionUs2;
        this.totalBufferedDurationUs = totalBufferedDurationUs2;
        this.positionAtUpdateMs = positionAtUpdateMs2;
        this.updateElapsedRealtime = updateElapsedRealtime2;
        this.isLoading = isLoading3;
    }

    public static PlaybackState createInitial(TrackSelectorResult emptyTrackSelectorResult) {
        // Starts with durationUs at Long.MIN_VALUE + 1, playbackState 1, no error, empty timeline
        // and tracks, default playback parameters, and every position and timestamp at 0.
        return new PlaybackState(Timeline.EMPTY, emptyPeriodId, -9223372036854775807L, 0, 1, (PlaybackError) null, false, TrackGroupArray.EMPTY, emptyTrackSelectorResult, PlayerLinkList.EMPTY, emptyPeriodId, false, 1, 0, PlaybackParameters.DEFAULT, 0, 0, 0, 0, false);
    }

    public final long getEstimatedPosition() {
        // When not playing, the stored value is returned with no extrapolation.
        if (!isPlaying()) {
            return this.positionAtUpdateMs;
        }
        long updateElapsedRealtime2;
        long positionAtUpdateMs2;
        // Rereads until updateElapsedRealtime is the same before and after reading the position,
        // so an update landing between the two reads is not mixed into one result.
        do {
            updateElapsedRealtime2 = this.updateElapsedRealtime;
            positionAtUpdateMs2 = this.positionAtUpdateMs;
        } while (updateElapsedRealtime2 != this.updateElapsedRealtime);
        // Real time elapsed since the stored timestamp, scaled by playback speed, is added in
        // milliseconds: 200 ms at speed 1.5 adds 300 ms before converting back with msToUs.
        return ScreenUtils.msToUs(ScreenUtils.usToMs(positionAtUpdateMs2) + ((long) (((float) (SystemClock.elapsedRealtime() - updateElapsedRealtime2)) * this.playbackParameters.speed)));
    }

    public final boolean isPlaying() {
        // Playing requires state 3, playWhenReady set and a suppression reason of 0; anything else
        // freezes the position in getEstimatedPosition.
        return this.playbackState == 3 && this.playWhenReady && this.suppressionReason == 0;
    }

    public final PlaybackState withUpdatedPosition() {
        // Bakes the current estimate into the stored position and stamps it with the current time,
        // so later estimates extrapolate from now.
        return new PlaybackState(this.timeline, this.periodId, this.durationUs, this.positionUs, this.playbackState, this.playbackError, this.isLoadingNow, this.trackGroups, this.trackSelectorResult, this.metadata, this.contentPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, getEstimatedPosition(), SystemClock.elapsedRealtime(), this.isLoading);
    }

    public final PlaybackState withPlayWhenReady(boolean isLoadingNow2) {
        return new PlaybackState(this.timeline, this.periodId, this.durationUs, this.positionUs, this.playbackState, this.playbackError, isLoadingNow2, this.trackGroups, this.trackSelectorResult, this.metadata, this.contentPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAtUpdateMs, this.updateElapsedRealtime, this.isLoading);
    }

    public final PlaybackState withContentPeriodId(MediaPeriodId contentPeriodId2) {
        return new PlaybackState(this.timeline, this.periodId, this.durationUs, this.positionUs, this.playbackState, this.playbackError, this.isLoadingNow, this.trackGroups, this.trackSelectorResult, this.metadata, contentPeriodId2, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAtUpdateMs, this.updateElapsedRealtime, this.isLoading);
    }

    public final PlaybackState withPeriodAndPosition(MediaPeriodId periodId2, long positionAtUpdateMs2, long durationUs2, long positionUs2, long totalBufferedDurationUs2, TrackGroupArray trackGroups2, TrackSelectorResult trackSelectorResult2, List metadata2) {
        // positionAtUpdateMs2 becomes the stored position and the timestamp is taken now, so
        // estimates restart from this moment; bufferedPositionUs is kept while
        // totalBufferedDurationUs is replaced.
        return new PlaybackState(this.timeline, periodId2, durationUs2, positionUs2, this.playbackState, this.playbackError, this.isLoadingNow, trackGroups2, trackSelectorResult2, metadata2, this.contentPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs2, positionAtUpdateMs2, SystemClock.elapsedRealtime(), this.isLoading);
    }

    public final PlaybackState withPlayWhenReadyAndSuppression(int playbackSuppressionReason2, int suppressionReason2, boolean playWhenReady2) {
        // Keeps the stored position and timestamp, so an estimate taken after switching to playing
        // extrapolates from the old timestamp.
        return new PlaybackState(this.timeline, this.periodId, this.durationUs, this.positionUs, this.playbackState, this.playbackError, this.isLoadingNow, this.trackGroups, this.trackSelectorResult, this.metadata, this.contentPeriodId, playWhenReady2, playbackSuppressionReason2, suppressionReason2, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAtUpdateMs, this.updateElapsedRealtime, this.isLoading);
    }

    public final PlaybackState withPlaybackError(PlaybackError playbackError2) {
        return new PlaybackState(this.timeline, this.periodId, this.durationUs, this.positionUs, this.playbackState, playbackError2, this.isLoadingNow, this.trackGroups, this.trackSelectorResult, this.metadata, this.contentPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAtUpdateMs, this.updateElapsedRealtime, this.isLoading);
    }

    public final PlaybackState withPlaybackParameters(PlaybackParameters playbackParameters2) {
        // A new speed also applies to time already elapsed since the stored timestamp, because
        // getEstimatedPosition scales the whole span by the current speed.
        return new PlaybackState(this.timeline, this.periodId, this.durationUs, this.positionUs, this.playbackState, this.playbackError, this.isLoadingNow, this.trackGroups, this.trackSelectorResult, this.metadata, this.contentPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, playbackParameters2, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAtUpdateMs, this.updateElapsedRealtime, this.isLoading);
    }

    public final PlaybackState withPlaybackState(int playbackState2) {
        // Since isPlaying checks this value, moving into or out of state 3 starts or stops
        // extrapolation of the position.
        return new PlaybackState(this.timeline, this.periodId, this.durationUs, this.positionUs, playbackState2, this.playbackError, this.isLoadingNow, this.trackGroups, this.trackSelectorResult, this.metadata, this.contentPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAtUpdateMs, this.updateElapsedRealtime, this.isLoading);
    }

    public final PlaybackState withIsLoading(boolean isLoading2) {
        // Sets isLoading, the last constructor argument, leaving isLoadingNow as it was.
        return new PlaybackState(this.timeline, this.periodId, this.durationUs, this.positionUs, this.playbackState, this.playbackError, this.isLoadingNow, this.trackGroups, this.trackSelectorResult, this.metadata, this.contentPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAtUpdateMs, this.updateElapsedRealtime, isLoading2);
    }

    public final PlaybackState withTimeline(Timeline timeline2) {
        // Replaces only the timeline; periods and positions are copied unchanged.
        return new PlaybackState(timeline2, this.periodId, this.durationUs, this.positionUs, this.playbackState, this.playbackError, this.isLoadingNow, this.trackGroups, this.trackSelectorResult, this.metadata, this.contentPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.suppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionAtUpdateMs, this.updateElapsedRealtime, this.isLoading);
    }
}
