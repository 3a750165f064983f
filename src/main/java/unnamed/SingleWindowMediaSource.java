/*
 * Media source that serves one media item as a single-period timeline and creates progressive
 * playback periods for it. prepareSourceInternal stores the transfer listener, initializes and
 * prepares the source holder on the calling thread's Looper, and publishes a first timeline.
 * updateSourceInfo republishes only when the position, live flag or placeholder flag changes, and
 * until its first effective call the timeline is wrapped as a placeholder. The current media item
 * is read and replaced under the instance lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SingleWindowMediaSource extends MediaSourceBase {
    public final DataSourceProvider drmSessionManagerProvider;
    public final int continueLoadingCheckIntervalBytes;
    public final SwitchingCallback eventDispatcher;
    public final RendererProvider sourceHolder;
    public final WebViewHelper loadErrorPolicy;
    public MediaItem3 currentMediaItem;
    public final androidx.media3.common.b format;
    public TransferListener2 mediaTransferListener;
    public boolean isTimelineUnsent;
    /**
     * Starts at -9223372036854775807, one above Long.MIN_VALUE, the value updateSourceInfo treats
     * as no new position.
     */
    public long pendingPositionUs;
    public boolean isLive;
    public boolean isLoadPending;
    public boolean isPlaceholder;

    public SingleWindowMediaSource(MediaItem3 mediaItem, DataSourceProvider drmSessionManagerProvider, SwitchingCallback eventDispatcher, RendererProvider sourceHolder, WebViewHelper loadErrorPolicy, int continueLoadingCheckIntervalBytes, androidx.media3.common.b format) {
        this.currentMediaItem = mediaItem;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.eventDispatcher = eventDispatcher;
        this.sourceHolder = sourceHolder;
        this.loadErrorPolicy = loadErrorPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.format = format;
        this.isTimelineUnsent = true;
        this.pendingPositionUs = -9223372036854775807L;
    }

    @Override
    public final PlaybackPeriod createPeriod(PeriodId mediaPeriodId, ServiceHub allocator, long startPositionUs) {
        // Each period gets its own data source; the transfer listener is attached only if
        // prepareSourceInternal has already stored one.
        DataSource dataSource = this.drmSessionManagerProvider.createDataSource();
        TransferListener2 transferListener = this.mediaTransferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        LocalMediaInfo localConfiguration = getCurrentMediaItem().localConfiguration;
        // Throws NullPointerException when the current item has no local configuration, so a
        // period can be created only for an item that has one.
        localConfiguration.getClass();
        Object postBodyParser = ProgressivePeriod.DEFAULTS;
        Uri uri = localConfiguration.uri;
        playerSession.getClass();
        ExtractorsFactory extractorsFactory = (ExtractorsFactory) this.eventDispatcher.target;
        ServiceHub mediaSourceAllocator = new ServiceHub(extractorsFactory);
        CopyOnWriteArrayList listeners = this.drmEventDispatcher.listeners;
        // Two dispatchers are passed: one built from the shared listener list with 0 and this
        // period id, and one from createEventDispatcher.
        MediaSourceEventDispatcher dispatcher = new MediaSourceEventDispatcher(listeners, 0, mediaPeriodId);
        MediaSourceEventDispatcher dispatcher1 = createEventDispatcher(mediaPeriodId);
        String id = localConfiguration.customCacheKey;
        // The item's image duration goes through ScreenUtils.msToUs and is passed as the period's
        // duration.
        long durationUs = ScreenUtils.msToUs(localConfiguration.imageDurationMs);
        RendererProvider sourceHolder = this.sourceHolder;
        WebViewHelper loadErrorPolicy = this.loadErrorPolicy;
        int continueLoadingCheckIntervalBytes = this.continueLoadingCheckIntervalBytes;
        androidx.media3.common.b format = this.format;
        return new ProgressivePeriod(uri, dataSource, mediaSourceAllocator, sourceHolder, dispatcher, loadErrorPolicy, dispatcher1, this, allocator, id, continueLoadingCheckIntervalBytes, format, durationUs, null);
    }

    @Override
    public final synchronized MediaItem3 getCurrentMediaItem() {
        return this.currentMediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransferListener2 mediaTransferListener) {
        this.mediaTransferListener = mediaTransferListener;
        // Looper.myLooper returns null on a thread without a Looper, and the getClass call then
        // throws, so this must run on a Looper thread.
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerSession handler = this.playerSession;
        handler.getClass();
        RendererProvider sourceHolder = this.sourceHolder;
        sourceHolder.initialize(looper, handler);
        sourceHolder.prepare();
        // While isTimelineUnsent is still true, the timeline published here is wrapped as a
        // placeholder.
        refreshSourceInfo();
    }

    @Override
    public final void releasePeriod(PlaybackPeriod mediaPeriod) {
        ProgressivePeriod period = (ProgressivePeriod) mediaPeriod;
        // Sample queues are reset and detached from their session only for a prepared period; the
        // loader, handler and callback are cleared in every case.
        if (period.prepared) {
            SampleBuffer[] streams = period.sampleQueues;
            for (SampleBuffer stream : streams) {
                stream.reset();
                SessionHandle holder = stream.session;
                if (holder != null) {
                    holder.onDetached(stream.eventDispatcher);
                    stream.session = null;
                    stream.currentFormat = null;
                }
            }
        }
        Loader2 loader = period.loader;
        loader.release(period);
        // Passing null removes every pending callback and message on the period's handler.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        this.sourceHolder.release();
    }

    @Override
    public final synchronized void setCurrentMediaItem(MediaItem3 mediaItem) {
        this.currentMediaItem = mediaItem;
    }

    public final void refreshSourceInfo() {
        // The first two timeline arguments take durationUs and the next two the stored
        // pendingPositionUs.
        long durationUs = -9223372036854775807L;
        Object uid = SinglePeriodTimeline2.PERIOD_UID;
        long pendingPositionUs2 = this.pendingPositionUs;
        boolean isLive = this.isLive;
        boolean isPlaceholder = this.isPlaceholder;
        MediaItem3 currentItem = this.getCurrentMediaItem();
        LiveSettings liveConfig = null;
        // The item's live configuration is passed only when isPlaceholder is set; otherwise null
        // is passed.
        if (isPlaceholder) {
            LiveSettings liveConfiguration = currentItem.liveConfiguration;
            liveConfig = liveConfiguration;
        }
        Timeline timeline = new SinglePeriodTimeline2(
                durationUs,
                durationUs,
                pendingPositionUs2,
                pendingPositionUs2,
                0L,
                0L,
                isLive,
                false,
                false,
                null,
                currentItem,
                liveConfig
        );
        Timeline finalTimeline = this.isTimelineUnsent ? new PlaceholderTimeline(timeline) : timeline;

        publishTimeline(finalTimeline);
    }

    public final void updateSourceInfo(long newPositionUs, SeekInfo sourceInfo, boolean placeholder) {
        // While a load is pending, a resolved sourceInfo is ignored; otherwise the pending flag
        // becomes true exactly when sourceInfo is unresolved.
        if (this.isLoadPending && sourceInfo.isResolved()) {
            return;
        }
        this.isLoadPending = !sourceInfo.isResolved();
        // A sentinel position keeps the stored one: passing -9223372036854775807 with 2_000_000
        // stored compares and publishes 2_000_000.
        if (newPositionUs == -9223372036854775807L) {
            newPositionUs = this.pendingPositionUs;
        }
        boolean isLive = sourceInfo.isLive();
        // Republishes on the first update or when position, live flag or placeholder flag changed;
        // repeating the same three values publishes nothing.
        if (this.isTimelineUnsent || this.pendingPositionUs != newPositionUs || this.isLive != isLive || this.isPlaceholder != placeholder) {
            this.pendingPositionUs = newPositionUs;
            this.isLive = isLive;
            this.isPlaceholder = placeholder;
            this.isTimelineUnsent = false;
            refreshSourceInfo();
        }
    }
}
