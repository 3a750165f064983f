/*
 * Timeline wrapper that hides placeholder uids. The configured placeholder period uid is reported
 * as the shared nullPlaceholder sentinel, and the placeholder window uid as
 * Window.SINGLE_WINDOW_UID. getIndexOfPeriod maps the sentinel back before asking the wrapped
 * timeline.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderForwardingTimeline extends ForwardingTimeline {
    public static final Object nullPlaceholder = new Object();
    public final Object placeholderWindowUid;
    public final Object placeholderPeriodUid;

    public PlaceholderForwardingTimeline(Timeline timeline, Object placeholderWindowUid, Object placeholderPeriodUid) {
        super(timeline);
        this.placeholderWindowUid = placeholderWindowUid;
        this.placeholderPeriodUid = placeholderPeriodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // This is an identity check against the sentinel. If placeholderPeriodUid is null, the
        // sentinel itself is passed on to the wrapped timeline.
        if (nullPlaceholder == uid) {
            Object periodUid = placeholderPeriodUid;
            if (periodUid != null) {
                uid = periodUid;
            }
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // The uid is replaced only when setIds is true; with false it stays as the wrapped
        // timeline filled it.
        if (Objects.equals(period.uid, placeholderPeriodUid) && setIds) {
            period.uid = nullPlaceholder;
        }
        return period;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (Objects.equals(window.uid, placeholderWindowUid)) {
            window.uid = Window.SINGLE_WINDOW_UID;
        }
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uidOfPeriod = timeline.getUidOfPeriod(periodIndex);
        return Objects.equals(uidOfPeriod, placeholderPeriodUid) ? nullPlaceholder : uidOfPeriod;
    }
}
