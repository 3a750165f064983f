/*
 * Forwards a media source's load and format events to listeners after remapping them through an
 * adapter. Each callback first calls updateMediaPeriod, which resolves the window index and media
 * period id for this forwarder's key and drops the event if the id cannot be resolved. It then
 * adjusts the media start and end times and posts an event on currentDispatcher. Two dispatchers
 * are kept in step and rebuilt only when the window index or period id changes.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class MediaSourceEventForwarder implements MediaSourceEventListener, EventDispatcher
{
    public final MediaSourceEventAdapter adapter;

    /**
     * Key identifying this forwarder to the adapter; passed to every resolve and adjust call.
     */
    public final Object mediaPeriodKey;
    /**
     * Dispatcher over the adapter's default dispatcher listeners, kept at the same window index
     * and period id as currentDispatcher.
     */
    public MediaSourceEventDispatcher cachedDispatcher;
    /**
     * Dispatcher over the adapter's dispatcher listeners; every event callback below posts to it.
     */
    public MediaSourceEventDispatcher currentDispatcher;

    public MediaSourceEventForwarder(MediaSourceEventAdapter mediaSourceEventAdapter, Object mediaPeriodKey) {
        this.adapter = mediaSourceEventAdapter;
        // Both start with a null period id; cachedDispatcher starts at window index 0.
        this.currentDispatcher = mediaSourceEventAdapter.createDispatcher(null);
        this.cachedDispatcher = new MediaSourceEventDispatcher(mediaSourceEventAdapter.defaultDispatcher.listeners, 0, null);
        this.mediaPeriodKey = mediaPeriodKey;
    }

    /**
     * Returns false, and the caller drops the event, when a non-null period id cannot be resolved;
     * a null id skips resolution and stays null. Dispatchers are replaced only when the resolved
     * window index or period id differs, so repeated events for the same period reuse them.
     */
    public final boolean updateMediaPeriod(int i, MediaPeriodId mediaPeriodId) {
        MediaPeriodId resolveMediaPeriodId = null;
        if (mediaPeriodId != null) {
            MediaSourceEventAdapter mediaSourceEventAdapter = this.adapter;
            Object key = this.mediaPeriodKey;
            if ((resolveMediaPeriodId = mediaSourceEventAdapter.resolveMediaPeriodId(key, mediaPeriodId)) == null) {
                return false;
            }
        }

        int windowIndex = this.adapter.resolveWindowIndex(i, this.mediaPeriodKey);
        MediaSourceEventDispatcher current = this.currentDispatcher;
        // Objects.equals lets a null period id on both sides count as a match.
        if (!(current.windowIndex == windowIndex && Objects.equals(current.mediaPeriodId, resolveMediaPeriodId))) {
            this.currentDispatcher = new MediaSourceEventDispatcher(this.adapter.dispatcher.listeners, windowIndex, resolveMediaPeriodId);
        }

        MediaSourceEventDispatcher cached = this.cachedDispatcher;
        if (!(cached.windowIndex == windowIndex && Objects.equals(cached.mediaPeriodId, resolveMediaPeriodId))) {
            this.cachedDispatcher = new MediaSourceEventDispatcher(this.adapter.defaultDispatcher.listeners, windowIndex, resolveMediaPeriodId);
        }
        return true;
    }

    /**
     * Both times go through adapter.adjustTime. If neither changes, the input object itself is
     * returned; otherwise the copy differs only in the two times.
     */
    public final MediaLoadData adjustMediaLoadData(MediaLoadData mediaLoadData, MediaPeriodId mediaPeriodId) {
        long startTime = mediaLoadData.mediaStartTimeMs;
        MediaSourceEventAdapter mediaSourceEventAdapter = this.adapter;
        Object key = this.mediaPeriodKey;
        long adjustTime = mediaSourceEventAdapter.adjustTime(startTime, key);
        long adjustTime2 = this.adapter.adjustTime(mediaLoadData.mediaEndTimeMs, key);
        if (adjustTime == mediaLoadData.mediaStartTimeMs && adjustTime2 == mediaLoadData.mediaEndTimeMs) {
            return mediaLoadData;
        }
        return new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackType, mediaLoadData.trackFormat, mediaLoadData.trackSelectionReason, mediaLoadData.trackSelectionData, adjustTime, adjustTime2);
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(i, mediaPeriodId)) {
            MediaSourceEventDispatcher dispatcher = this.currentDispatcher;
            MediaLoadData adjustMediaLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
            MediaPeriodId mediaPeriodId2 = dispatcher.mediaPeriodId;
            // Format changes require a period id: if updateMediaPeriod left a null id in the
            // dispatcher, requireNonNull throws here.
            Objects.requireNonNull(mediaPeriodId2);
            dispatcher.notifyListeners(new EventRunnable(dispatcher, 9, mediaPeriodId2, adjustMediaLoadData));
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, UriRequest loadEventInfo, MediaLoadData mediaLoadData, int count) {
        if (updateMediaPeriod(i, mediaPeriodId)) {
            MediaSourceEventDispatcher dispatcher = this.currentDispatcher;
            MediaLoadData adjustMediaLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
            Objects.requireNonNull(dispatcher);
            dispatcher.notifyListeners(new ConsumerBinder(dispatcher, loadEventInfo, adjustMediaLoadData, count));
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, UriRequest loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean flag) {
        if (updateMediaPeriod(i, mediaPeriodId)) {
            MediaSourceEventDispatcher dispatcher = this.currentDispatcher;
            MediaLoadData adjustMediaLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
            Objects.requireNonNull(dispatcher);
            dispatcher.notifyListeners(new LoadErrorEvent(dispatcher, loadEventInfo, adjustMediaLoadData, error, flag));
        }
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, UriRequest loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(i, mediaPeriodId)) {
            MediaSourceEventDispatcher dispatcher = this.currentDispatcher;
            MediaLoadData adjustMediaLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
            Objects.requireNonNull(dispatcher);
            // The last argument, 0 here and 1 in onLoadStarted, is the only difference between the
            // two LoadEvent kinds built in this class.
            dispatcher.notifyListeners(new LoadEvent(dispatcher, loadEventInfo, adjustMediaLoadData, 0));
        }
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, UriRequest loadEventInfo, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(i, mediaPeriodId)) {
            MediaSourceEventDispatcher dispatcher = this.currentDispatcher;
            MediaLoadData adjustMediaLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
            Objects.requireNonNull(dispatcher);
            dispatcher.notifyListeners(new LoadEvent(dispatcher, loadEventInfo, adjustMediaLoadData, 1));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (updateMediaPeriod(i, mediaPeriodId)) {
            MediaSourceEventDispatcher dispatcher = this.currentDispatcher;
            MediaLoadData adjustMediaLoadData = adjustMediaLoadData(mediaLoadData, mediaPeriodId);
            Objects.requireNonNull(dispatcher);
            dispatcher.notifyListeners(new SimpleEvent(18, dispatcher, adjustMediaLoadData));
        }
    }
}
