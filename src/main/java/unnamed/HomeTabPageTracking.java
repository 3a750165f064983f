/*
 * Tracking definitions for the home tab page: one shared HomeTabPageTracking instance and a set of
 * TrackingEvent constants. Each constant is made by ServiceHub.buildEvent from that instance's
 * usageLogger, an event name, the page name and, optionally, an ActionKind or event type. All
 * constants are built once, when the class initializes.
 */
package unnamed;

import com.kakao.tiara.data.ActionKind;

public final class HomeTabPageTracking extends TabTrackingBase {

    /**
     * Must stay declared before every event field. Static fields initialize in textual order, and
     * each event reads homeTab.usageLogger, which would throw a NullPointerException if homeTab
     * were still null.
     */
    public static final HomeTabPageTracking homeTab = new HomeTabPageTracking("hometab", "홈", DefaultSource.INSTANCE);

    /**
     * Passed as the page name to every event below except viewableContent, and returned by
     * getScreenName.
     */
    public static final String pageName = "home_main";

    /**
     * usageLogger is cast to ServiceHub, so a logger of any other type fails here with a
     * ClassCastException during class initialization. Events that pass an ActionKind
     * (clickContent, shareButton, searchButton) use 28 as the last argument, while plain named
     * events use 60.
     */
    public static final TrackingEvent clickContent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "", pageName, null, null, null, ActionKind.ClickContent, 28));

    public static final TrackingEvent myChannelLogo = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "mychannel_logo", pageName, null, null, null, null, 60));

    public static final TrackingEvent myChannelCpHome = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "mychannel_cp_home", pageName, null, null, null, null, 60));

    public static final TrackingEvent myChannelMore = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "mychannel_more", pageName, null, null, null, null, 60));

    public static final TrackingEvent unsubscribeButton = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "actionbtn_unsubscribe", pageName, null, null, null, null, 60));

    public static final TrackingEvent settingsButton = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "actionbtn_settings", pageName, null, null, null, null, 60));

    public static final TrackingEvent infoOutlink = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "info_outlink", pageName, null, null, null, null, 60));

    public static final TrackingEvent infoOutlinkClose = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "info_outlink_close", pageName, null, null, null, null, 60));

    public static final TrackingEvent actionButton = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "actionbtn", pageName, null, null, null, null, 60));

    public static final TrackingEvent shareButton = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "actionbtn_share", pageName, null, null, null, ActionKind.Share, 28));

    public static final TrackingEvent negaButton = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "actionbtn_nega", pageName, null, null, null, null, 60));

    public static final TrackingEvent negativeCp = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "negative_cp", pageName, null, null, null, null, 60));

    public static final TrackingEvent negaCancelButton = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "actionbtn_nega_cancel", pageName, null, null, null, null, 60));

    public static final TrackingEvent negaCpCancelButton = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "actionbtn_negacp_cancel", pageName, null, null, null, null, 60));

    public static final TrackingEvent openEvent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "open", pageName, null, null, null, null, 60));

    public static final TrackingEvent closeEvent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "close", pageName, null, null, null, null, 60));

    public static final TrackingEvent foldEvent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "fold", pageName, null, null, null, null, 60));

    public static final TrackingEvent unfoldEvent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "unfold", pageName, null, null, null, null, 60));

    public static final TrackingEvent itemEvent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "item", pageName, null, null, null, null, 60));

    public static final TrackingEvent btnEvent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "btn", pageName, null, null, null, null, 60));

    public static final TrackingEvent searchButton = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "search", pageName, null, null, null, ActionKind.Search, 28));

    public static final TrackingEvent logoBot = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "logo_bot", pageName, null, null, null, null, 60));

    public static final TrackingEvent logoSpecial = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "logo_special", pageName, null, null, null, null, 60));

    public static final TrackingEvent birthday = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "birthday", pageName, null, null, null, null, 60));

    /**
     * Same empty event name and page as clickContent; it differs only in having no ActionKind and
     * in its last argument.
     */
    public static final TrackingEvent defaultContent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "", pageName, null, null, null, null, 60));

    /**
     * The only event with no page name; it passes TrackingEventType2.Viewable as the event type
     * and 46 as the last argument.
     */
    public static final TrackingEvent viewableContent = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) homeTab.usageLogger, "", null, null, null, TrackingEventType2.Viewable, null, 46));

    public HomeTabPageTracking(String id, String title, EventSource eventSource) {
        super(id, title, eventSource);
    }

    /**
     * Returns the fixed page name, not the id given to the constructor, so every instance reports
     * "home_main".
     */
    @Override
    public final String getScreenName() {
        return pageName;
    }
}
