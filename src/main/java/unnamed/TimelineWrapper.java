/*
 * Timeline wrapper whose constructor picks one of two modes. Mode 0 fills a period, then sets its
 * placeholder flag according to a scratch window. Mode 1 fills a window and stamps the stored
 * media entry onto it. In each method, the mode that method doesn't handle falls back to the
 * delegate superclass.
 */
package unnamed;

public final class TimelineWrapper extends TimelineDelegate {
    public final int mode;
    public final Object payload;

    public TimelineWrapper(TimelineBase timeline) {
        super(timeline);
        this.mode = 0;
        this.payload = new WindowInfo();
    }

    @Override
    public PeriodInfo fillPeriod(int i, PeriodInfo period, boolean z) {
        switch (this.mode) {
            case 0:
                PeriodInfo period2 = this.timeline.fillPeriod(i, period, z);
                // The period's window is filled into the scratch WindowInfo. If that window is a
                // placeholder, the result is reset from the incoming period's id, uid, window
                // index and duration with the final flag true. Otherwise the result is just marked
                // as a placeholder.
                if (this.timeline.fillWindow(period2.windowIndex, (WindowInfo) this.payload, 0L).isPlaceholderWindow()) {
                    Object obj = period.id;
                    Object obj2 = period.uid;
                    AdState adState = AdState.NONE;
                    period2.set(obj, obj2, period.windowIndex, period.duration, true);
                } else {
                    period2.placeholder = true;
                }
                return period2;
            default:
                return super.fillPeriod(i, period, z);
        }
    }

    @Override
    public WindowInfo fillWindow(int i, WindowInfo window, long j) {
        switch (this.mode) {
            case 1:
                this.timeline.fillWindow(i, window, j);
                // The delegate fills the window first, and then its media entry is overwritten
                // with the entry stored at construction.
                PlaybackProperties properties = (window.mediaEntry = (MediaEntry) this.payload).properties;
                return window;
            default:
                return super.fillWindow(i, window, j);
        }
    }

    public TimelineWrapper(TimelineBase timelineConfig, MediaEntry player) {
        super(timelineConfig);
        this.mode = 1;
        this.payload = player;
    }
}
