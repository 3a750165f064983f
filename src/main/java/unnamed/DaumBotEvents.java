/*
 * Declares a fixed set of bot screen tracking events, built once when the class loads. Every event
 * shares one ServiceHub and differs by event name, and for the first two also by event type and
 * action kind.
 */
package unnamed;

import com.kakao.tiara.data.ActionKind;

public abstract class DaumBotEvents {

    /**
     * Only these two page-level events carry a TrackingEventType2 and an ActionKind; the other
     * eleven pass null for both.
     */
    public static final TrackingEvent pageView;
    public static final TrackingEvent usage;
    public static final TrackingEvent info;
    public static final TrackingEvent back;
    public static final TrackingEvent callBot;
    public static final TrackingEvent ad;
    public static final TrackingEvent quickReply;
    public static final TrackingEvent more;
    public static final TrackingEvent scenario;
    public static final TrackingEvent menuList;
    public static final TrackingEvent fold;
    public static final TrackingEvent unfold;
    public static final TrackingEvent link;

    static {
        // All thirteen events are built from this single hub, so changing its arguments changes
        // the section and source of each one.
        final ServiceHub h = new ServiceHub("hometab", "bot", DefaultSource.DEFAULT);
        // The trailing argument is 14 for the two typed events here and 62 for the click events
        // below; keep it matched to which of the optional arguments are non-null.
        pageView = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_PV", null, null, null, TrackingEventType2.PageView, ActionKind.ViewContentList, 14));
        usage = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_usage", null, null, null, TrackingEventType2.Usage, ActionKind.UsagePage, 14));
        info = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_info", null, null, null, null, null, 62));
        back = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_back", null, null, null, null, null, 62));
        callBot = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_callbot", null, null, null, null, null, 62));
        ad = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_ad", null, null, null, null, null, 62));
        quickReply = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_quickreply", null, null, null, null, null, 62));
        more = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_more", null, null, null, null, null, 62));
        scenario = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_scenario", null, null, null, null, null, 62));
        menuList = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_menulist", null, null, null, null, null, 62));
        fold = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_fold", null, null, null, null, null, 62));
        unfold = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_unfold", null, null, null, null, null, 62));
        link = new TrackingEvent(ServiceHub.buildEvent(h, "daumbot_link", null, null, null, null, null, 62));
    }

}
