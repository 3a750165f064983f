/*
 * Timeline with exactly one window and one period, built from fixed times, flags, a manifest, a
 * media item and a live configuration. getWindow fills a caller-supplied window, moving the
 * default position forward by a projection for live windows, and getPeriod fills a period that
 * starts positionInFirstPeriodUs before the window. Index 0 is the only valid window or period
 * index, and the period is identified by the single PERIOD_UID object.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class SinglePeriodTimeline2 extends Timeline {
    /**
     * Shared identity object for the one period, which lookups compare by reference.
     */
    public static final Object PERIOD_UID = new Object();
    public final MediaItem3 mediaItem;
    public final Object manifest;
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final boolean isPlaceholder;
    public final long periodDurationUs;
    public final long positionInFirstPeriodUs;
    public final long durationUs;
    public final long defaultPositionUs;
    public final LiveConfiguration liveConfiguration;

    static {
        // Builds a default media item during class initialization; the results are discarded.
        FrameTimestampThrottle throttle = new FrameTimestampThrottle(0);
        ItemListHolder items = ItemList3.EMPTY;
        PlayerLinkList emptyLinks = PlayerLinkList.EMPTY;
        List emptyList = Collections.EMPTY_LIST;
        PlayerLinkList emptyLinks2 = PlayerLinkList.EMPTY;
        AssetBuilder builder = new AssetBuilder();
        DefaultMediaIdentity mediaId = DefaultMediaIdentity.INSTANCE;
        Uri uri = Uri.EMPTY;
        if (uri != null) {
            new MediaConfig(uri, null, null, emptyList, null, emptyLinks2, -9223372036854775807L);
        }
        int mediaItemGroup = MediaItem3.GROUP;
        throttle.build();
        builder.build();
        PlaybackSpeed defaultSpeed = PlaybackSpeed.DEFAULT;
    }

    /**
     * Creates a timeline with one period whose properties correspond to the given arguments.
     */
    public SinglePeriodTimeline2(
            long presentationStartTimeMs,
            long windowStartTimeMs,
            long periodDurationUs,
            long durationUs,
            long positionInFirstPeriodUs,
            long defaultPositionUs,
            boolean isSeekable,
            boolean isDynamic,
            boolean isPlaceholder,
            ManifestValue manifest,
            MediaItem3 mediaItem,
            LiveConfiguration liveConfiguration) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.periodDurationUs = periodDurationUs;
        this.durationUs = durationUs;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.defaultPositionUs = defaultPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isPlaceholder = isPlaceholder;
        this.manifest = manifest;
        // Rejects a null media item with NullPointerException after the other fields are set;
        // manifest and live configuration are stored unchecked.
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public TimelineWindow getWindow(
            int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // Only window index 0 passes, matching a window count of 1.
        IndexChecker.checkIndex(windowIndex, 1);
        long defaultPositionUs = this.defaultPositionUs;
        // Projection applies only to dynamic, non-placeholder windows and only for a nonzero
        // projection; otherwise the stored default position is used as is.
        if (this.isDynamic && !this.isPlaceholder && defaultPositionProjectionUs != 0) {
            // A duration equal to the sentinel Long.MIN_VALUE + 1 gives no bound to check, so the
            // position becomes that same sentinel.
            if (this.durationUs == -9223372036854775807L) {
                defaultPositionUs = -9223372036854775807L;
            } else {
                defaultPositionUs += defaultPositionProjectionUs;
                // A default of 5,000,000 plus a projection of 2,000,000 gives 7,000,000; with
                // durationUs 6,000,000 that passes the end and the sentinel is returned, while
                // durationUs 10,000,000 keeps 7,000,000.
                if (defaultPositionUs > this.durationUs) {
                    defaultPositionUs = -9223372036854775807L;
                }
            }
        }
        Object placeholderUid = TimelineWindow.PLACEHOLDER;
        // The caller's window object is overwritten in place and returned, so one instance can be
        // reused across calls.
        window.set(
                mediaItem,
                manifest,
                presentationStartTimeMs,
                windowStartTimeMs,
                -9223372036854775807L,
                isSeekable,
                isDynamic,
                liveConfiguration,
                defaultPositionUs,
                durationUs,
                0,
                positionInFirstPeriodUs);
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public TimelineState getPeriod(int periodIndex, TimelineState period, boolean setIds) {
        IndexChecker.checkIndex(periodIndex, 1);
        // The uid is filled only when setIds is true; otherwise the period carries null.
        Object id = setIds ? PERIOD_UID : null;
        // The negative offset puts the period start before the window: positionInFirstPeriodUs
        // 3,000,000 gives -3,000,000.
        period.set(
                /* id= */ null,
                id,
                /* windowIndex= */ 0,
                /* durationUs= */ periodDurationUs,
                /* positionInWindowUs= */ -positionInFirstPeriodUs,
                AdPlaybackState.EMPTY,
                /* isPlaceholder= */ false);
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Only the PERIOD_UID object itself maps to 0; any other object, null included, gives -1.
        return PERIOD_UID != uid ? -1 : 0;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        IndexChecker.checkIndex(periodIndex, 1);
        return PERIOD_UID;
    }
}
