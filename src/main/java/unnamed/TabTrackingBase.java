package unnamed;

import com.kakao.tiara.data.ActionKind;

/**
 * Base for tab screens. It holds two loggers and two prebuilt entry events. (The audience-filter
 * helpers merged into it moved to AudienceFilterMatcher.)
 */
public abstract class TabTrackingBase {
    public Object usageLogger;
    public Object pageViewLogger;
    public Object pageViewEvent;
    public Object usageEvent;

    public abstract String getScreenName();

    public ServiceHub getUsageLogger() {
        return (ServiceHub) this.usageLogger;
    }

    public TabTrackingBase(String str, String str2, EventSource eventSource) {
        ServiceHub serviceHub = new ServiceHub(str, "maintab", eventSource);
        this.usageLogger = serviceHub;
        ServiceHub serviceHub2 = new ServiceHub(str, "maintab", DefaultSource.INSTANCE);
        this.pageViewLogger = serviceHub2;
        // Both event names take the same suffix, so the page-view event and the usage event share
        // one name.
        String pageViewName = str2.concat("탭_진입");
        // The last argument, 14, is passed straight to buildEvent. Each built event is copied
        // before it is wrapped in an EventHolder.
        TrackingEvent pageView = ServiceHub.buildEvent(serviceHub2, pageViewName, null, null, null, TrackingEventType2.PageView, ActionKind.ViewContentList, 14).copy();
        this.pageViewEvent = new EventHolder(pageView);
        String usageName = str2.concat("탭_진입");
        TrackingEvent usage = ServiceHub.buildEvent(serviceHub, usageName, null, null, null, TrackingEventType2.Usage, ActionKind.UsagePage, 14).copy();
        this.usageEvent = new EventHolder(usage);
    }

    /**
     * The no-argument constructor leaves all four fields null, so getUsageLogger then returns
     * null.
     */
    public TabTrackingBase() {
    }
}
