/*
 * Stands in for a playback period that cannot be created yet, forwarding calls to the real period
 * once createPeriod has built it from mediaSource. Preparation works in either order: prepare
 * stores the listener and prepares the inner period if it exists, and createPeriod prepares the
 * new period if a listener is already stored. Events from the inner period are re-sent to the
 * stored listener with this wrapper as the source. A pending seek position, when set, replaces the
 * start position for creation, preparation and the first track selection.
 */
package unnamed;

public final class DeferredMediaPeriod implements PlaybackPeriod, TrackerListener {
    /**
     * Listener given to prepare; null until then, and createPeriod checks it to decide whether to
     * prepare the new period.
     */
    public TrackerListener callback;
    public final ServiceHub allocator;
    public final MediaPeriodId mediaPeriodId;
    public PlaybackPeriod mediaPeriod;
    public PeriodSource mediaSource;
    public final long startPositionUs;
    /**
     * Long.MIN_VALUE + 1 serves as the no-pending-seek marker, and the constructor starts the
     * field there.
     */
    public long pendingSeekUs;

    public DeferredMediaPeriod(MediaPeriodId mediaPeriodId, ServiceHub serviceHub, long j) {
        this.mediaPeriodId = mediaPeriodId;
        this.allocator = serviceHub;
        this.startPositionUs = j;
        this.pendingSeekUs = -9223372036854775807L;
    }

    /**
     * mediaSource must be set before this call; getClass on a null source throws
     * NullPointerException before any period is made.
     */
    public void createPeriod(MediaPeriodId mediaPeriodId) {
        long jMax = this.pendingSeekUs;
        // Example: with startPositionUs 0 and no pending seek the period is created and prepared
        // at 0; with pendingSeekUs 5000000 it uses 5000000.
        if (jMax == -9223372036854775807L) {
            jMax = this.startPositionUs;
        }
        PeriodSource source = this.mediaSource;
        source.getClass();
        PlaybackPeriod period = source.createPeriod(mediaPeriodId, this.allocator, jMax);
        this.mediaPeriod = period;
        if (this.callback != null) {
            period.prepare(this, jMax);
        }
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] retainFlags, StreamSource[] streams, boolean[] resetFlags, long j) {
        long j2 = this.pendingSeekUs;
        // A pending seek replaces only a request for the start position. Example: start 0 and
        // pending 5000000 turn a request for 0 into 5000000, while a request for 2000000 stays
        // 2000000; either way the pending value is then cleared, so later selections use the
        // caller's position.
        if (j2 != -9223372036854775807L && j == this.startPositionUs) {
            j = j2;
        }
        this.pendingSeekUs = -9223372036854775807L;
        PlaybackPeriod period = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        return period.selectTracks(selections, retainFlags, streams, resetFlags, j);
    }

    @Override
    public long getBufferedPositionUs() {
        // This unchecked forward needs createPeriod to have run first, otherwise mediaPeriod is
        // null here.
        LoadableComponent loader = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        return loader.getBufferedPositionUs();
    }

    @Override
    public long getAdjustedSeekPositionUs(long j, LongBounds bounds) {
        PlaybackPeriod period = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        return period.getAdjustedSeekPositionUs(j, bounds);
    }

    @Override
    public void onContinueLoadingRequested(LoadableComponent loader) {
        PlaybackPeriod period = (PlaybackPeriod) loader;
        LoadableCallback loadableCallback = this.callback;
        String str = ScreenUtils.NAME;
        // The wrapper is reported instead of the inner period, so the listener sees the object it
        // prepared.
        loadableCallback.onContinueLoadingRequested(this);
    }

    @Override
    public long seekToUs(long j) {
        PlaybackPeriod period = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        return period.seekToUs(j);
    }

    @Override
    public boolean isLoading() {
        LoadableComponent loader = this.mediaPeriod;
        // Before the inner period exists this reports false instead of failing.
        return loader != null && loader.isLoading();
    }

    @Override
    public long readDiscontinuity() {
        PlaybackPeriod period = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        return period.readDiscontinuity();
    }

    @Override
    public void onPrepared(PlaybackPeriod period) {
        TrackerListener trackerListener = this.callback;
        String str = ScreenUtils.NAME;
        // Passes this wrapper on, so the listener gets the object it called prepare on.
        trackerListener.onPrepared(this);
    }

    @Override
    public void maybeThrowPrepareError() {
        PlaybackPeriod period = this.mediaPeriod;
        // Reports the inner period's error once it exists and the source's error before that; if
        // neither is set, nothing happens.
        if (period != null) {
            period.maybeThrowPrepareError();
        } else {
            PeriodSource source = this.mediaSource;
            if (source != null) {
                source.maybeThrowSourceError();
            }
        }
    }

    @Override
    public void discardBuffer(long j) {
        PlaybackPeriod period = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        period.discardBuffer(j);
    }

    @Override
    public void prepare(TrackerListener trackerListener, long j) {
        this.callback = trackerListener;
        PlaybackPeriod period = this.mediaPeriod;
        // If the inner period is not created yet, only the listener is kept and createPeriod
        // prepares the period later.
        if (period != null) {
            long j2 = this.pendingSeekUs;
            if (j2 == -9223372036854775807L) {
                j2 = this.startPositionUs;
            }
            period.prepare(this, j2);
        }
    }

    @Override
    public TrackGroups getTrackGroups() {
        PlaybackPeriod period = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        return period.getTrackGroups();
    }

    @Override
    public boolean continueLoading(LoadingInfo loadingInfo) {
        LoadableComponent loader = this.mediaPeriod;
        // Without an inner period no loading can continue, so this returns false.
        return loader != null && loader.continueLoading(loadingInfo);
    }

    @Override
    public long getNextLoadPositionUs() {
        LoadableComponent loader = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        return loader.getNextLoadPositionUs();
    }

    @Override
    public void reevaluateBuffer(long j) {
        LoadableComponent loader = this.mediaPeriod;
        String str = ScreenUtils.NAME;
        loader.reevaluateBuffer(j);
    }
}
