/*
 * A media source for a single URI that hands out UriMediaPeriod objects and publishes a one-period
 * timeline. prepareSource stores the transfer listener and publishes a first timeline, which stays
 * wrapped as a placeholder until updateTimeline first stores real values. After that,
 * updateTimeline republishes only when the duration, seekability or liveness changes. createPeriod
 * builds a new data source, extractor adapter and pair of event dispatchers for each period, and
 * releasePeriod tears one down by resetting its queues, cancelling its load and clearing its
 * handler. getMediaItem and updateMediaItem share the instance lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UriMediaSource extends AbstractMediaSource {
    public boolean timelineSeekable;
    public boolean timelineLive;
    public DataTransferListener transferListener;
    public MediaEntry mediaItem;
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorsProvider extractorsProvider;
    public final SessionManager sessionManager;
    /**
     * Passed unchanged to every period this source creates.
     */
    public final int checkIntervalBytes;
    /**
     * True until the first updateTimeline call that gets past the change check, so every timeline
     * published before then is wrapped as a placeholder.
     */
    public boolean timelinePlaceholder;
    /**
     * Starts at the unset-duration marker that updateTimeline treats as keep the stored value.
     */
    public long timelineDuration;

    public UriMediaSource(MediaEntry mediaItem, DataSourceFactory dataSourceFactory, ExtractorsProvider extractorsProvider, ErrorPolicy errorPolicy, int checkIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsProvider = extractorsProvider;
        this.sessionManager = SessionManager.DEFAULT;
        this.checkIntervalBytes = checkIntervalBytes;
        this.timelinePlaceholder = true;
        this.timelineDuration = -9223372036854775807L;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        UriMediaPeriod period = (UriMediaPeriod) mediaPeriod;
        // Queues are reset only for a prepared period, but the loader is cancelled and the handler
        // cleared either way.
        if (period.prepared) {
            for (SampleQueue sampleQueue : period.sampleQueues) {
                sampleQueue.reset();
                if (sampleQueue.session != null) {
                    sampleQueue.session = null;
                    // The queue's session and the format tied to it are dropped together.
                    sampleQueue.sessionFormat = null;
                }
            }
        }

        Loader loader = period.loader;
        LoaderExecutor executor = (LoaderExecutor) loader.executor;
        LoadTask currentTask = (LoadTask) loader.currentTask;
        if (currentTask != null) {
            // Cancels the in-flight load, if there is one, before the release step is queued.
            currentTask.cancel(true);
        }

        // Queues a release step for the period on the loader's executor, then releases the
        // executor's resource.
        executor.execute(new DispatchRunnable6(period, 3));
        ((ResourceReleaser) executor.releaser).release(executor.resource);
        // Removes every pending callback and message, so nothing reaches the period after it is
        // marked released.
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final MediaPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long startPosition) {
        // Each period gets its own data source, and the listener set by prepareSource, if any, is
        // attached before use.
        MediaDataSource dataSource = this.dataSourceFactory.createDataSource();
        DataTransferListener transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }

        MediaLocation location = this.getMediaItem().location;
        // Fails fast with NullPointerException if the media item has no location.
        location.getClass();
        Uri uri = location.uri;
        Object periodDefaults = UriMediaPeriod.DEFAULTS;
        Checks.notNull(playerId);
        ExtractorsFactory extractorsFactory = (ExtractorsFactory) this.extractorsProvider.factory;
        ExtractorAdapter extractorAdapter = new ExtractorAdapter(extractorsFactory);
        CopyOnWriteArrayList drmListeners = (CopyOnWriteArrayList) drmEvents.listeners;
        // Events from this period reach the listener list registered on this source, tagged with
        // periodId; the same holds for the dispatcher below.
        ListenerDispatcher drmDispatcher = new ListenerDispatcher(drmListeners, 12, periodId, false);
        CopyOnWriteArrayList mediaListeners = (CopyOnWriteArrayList) this.mediaEvents.listeners;
        EventDispatcher eventDispatcher = new EventDispatcher(mediaListeners, 8, periodId, false);
        // The unset-duration marker is passed through toMicros before being given to the period.
        long duration = LocaleUtil.toMicros(-9223372036854775807L);
        return new UriMediaPeriod(uri, dataSource, extractorAdapter, this.sessionManager, drmDispatcher, eventDispatcher, this, allocator, this.checkIntervalBytes, duration);
    }

    @Override
    public final synchronized MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void prepareSource(DataTransferListener transferListener) {
        this.transferListener = transferListener;
        // Throws NullPointerException when called on a thread that has no Looper.
        Looper.myLooper().getClass();
        Checks.notNull(playerId);
        // Publishes at once; unless updateTimeline has already run, timelinePlaceholder is still
        // true, so this first timeline is a placeholder.
        this.publishTimeline();
    }

    @Override
    public final void releaseSource() {
    }

    @Override
    public final synchronized void updateMediaItem(MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final void maybeThrowSourceError() {
    }

    public final void updateTimeline(long duration, boolean seekable, boolean live) {
        // -9223372036854775807L marks an unset duration; the stored one is kept
        if (duration == -9223372036854775807L) {
            duration = this.timelineDuration;
        }

        // Skips republishing when nothing has changed, but never before the first real update,
        // because the placeholder flag forces one timeline out. For example, after (5000, true,
        // false), calling with the unset marker, true and false keeps 5000 and returns early.
        if (!this.timelinePlaceholder && this.timelineDuration == duration && this.timelineSeekable == seekable && this.timelineLive == live) {
            return;
        }
        this.timelineDuration = duration;
        this.timelineSeekable = seekable;
        this.timelineLive = live;
        this.timelinePlaceholder = false;
        this.publishTimeline();
    }

    public final void publishTimeline() {
        Object periodUid = FixedTimeline.PERIOD_UID;
        long duration = this.timelineDuration;
        boolean seekable = this.timelineSeekable;
        boolean live = this.timelineLive;
        MediaEntry mediaItem = this.getMediaItem();
        // Live settings from the media item are attached only when the timeline is live.
        LiveSettings liveSettings = live ? mediaItem.liveSettings : null;
        // The same duration is given for both duration arguments.
        MediaTimeline timeline = new FixedTimeline(duration, duration, seekable, mediaItem, liveSettings);
        // Wrapped in PlaceholderTimeline until updateTimeline has stored real values.
        this.refreshSourceInfo(this.timelinePlaceholder ? new PlaceholderTimeline(timeline) : timeline);
    }
}
