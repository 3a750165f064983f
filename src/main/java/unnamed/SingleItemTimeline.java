/*
 * Timeline with exactly one window and one period, both placeholders for mediaItem. Every index
 * argument is ignored, and the period always uses PlaceholderUids.PERIOD_UID.
 */
package unnamed;

public final class SingleItemTimeline extends MediaTimeline {

    public final MediaItem3 mediaItem;

    public SingleItemTimeline(final MediaItem3 mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }

    @Override
    public final int getIndexOfPeriod(final Object uid) {
        // Identity check: only that exact uid object maps to period 0, and any other gives -1.
        return uid == PlaceholderUids.PERIOD_UID ? 0 : -1;
    }

    @Override
    public final Object getUidOfPeriod(final int windowIndex) {
        return PlaceholderUids.PERIOD_UID;
    }

    @Override
    public final TimelineState getPeriod(final int periodIndex, final TimelineState period, final boolean setIds) {
        // When setIds is false, both the id and the uid are left null.
        final Object newUid = setIds ? PlaceholderUids.PERIOD_UID : null;
        period.set(
                setIds ? Integer.valueOf(0) : null,
                newUid,
                0,
                -9223372036854775807L,
                0L,
                AdPlaybackInfo.NONE,
                true
        );
        return period;
    }

    @SuppressWarnings("unused")
    @Override
    public final TimelineWindow getWindow(final int windowIndex, final TimelineWindow window, final long defaultPositionUs) {
        final Object tag = TimelineWindow.DEFAULT_UID;
        // The window holds mediaItem, with most time values passed as Long.MIN_VALUE + 1.
        window.set(
                this.mediaItem,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                false,
                true,
                null,
                0L,
                -9223372036854775807L,
                0,
                0L
        );
        // Set after set(), so the placeholder mark is the last thing written.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

}
