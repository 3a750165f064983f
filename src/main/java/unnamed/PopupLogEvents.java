/*
 * Builds the popup's tracking events once, at class load, from a single ServiceHub for the popup
 * page on the main tab. Each event is made by buildEvent with its name, then wrapped in a
 * TrackingEvent kept in a static field.
 */
package unnamed;

public abstract class PopupLogEvents {
    public static final TrackingEvent exitSpecial;
    public static final TrackingEvent item;
    public static final TrackingEvent popupClose;
    public static final TrackingEvent appExit;
    public static final TrackingEvent osHome;
    public static final TrackingEvent osBack;
    public static final TrackingEvent viewable;

    static {
        ServiceHub popupEvents = new ServiceHub("popup", "maintab", DefaultEventOptions.INSTANCE);

        // Only exitSpecial and viewable pass an event type, and they use 46 as the last argument
        // instead of 62; the other events leave the type null.
        TrackingEvent3 exitSpecialEvent = ServiceHub.buildEvent(popupEvents, "exit_special", null, null, null, TrackingEventType2.PageView, null, 46);
        exitSpecial = new TrackingEvent(exitSpecialEvent);

        TrackingEvent3 itemEvent = ServiceHub.buildEvent(popupEvents, "item", null, null, null, null, null, 62);
        // Every event except exitSpecial and viewable is tagged with the pop_up section before it
        // is wrapped.
        itemEvent.section = "pop_up";
        item = new TrackingEvent(itemEvent);

        TrackingEvent3 popupCloseEvent = ServiceHub.buildEvent(popupEvents, "popup_close", null, null, null, null, null, 62);
        popupCloseEvent.section = "pop_up";
        popupClose = new TrackingEvent(popupCloseEvent);

        TrackingEvent3 appExitEvent = ServiceHub.buildEvent(popupEvents, "app_exit", null, null, null, null, null, 62);
        appExitEvent.section = "pop_up";
        appExit = new TrackingEvent(appExitEvent);

        TrackingEvent3 osHomeEvent = ServiceHub.buildEvent(popupEvents, "OS_home", null, null, null, null, null, 62);
        osHomeEvent.section = "pop_up";
        osHome = new TrackingEvent(osHomeEvent);

        TrackingEvent3 osBackEvent = ServiceHub.buildEvent(popupEvents, "OS_back", null, null, null, null, null, 62);
        osBackEvent.section = "pop_up";
        osBack = new TrackingEvent(osBackEvent);

        TrackingEvent3 viewableEvent = ServiceHub.buildEvent(popupEvents, "", null, null, null, TrackingEventType2.Viewable, null, 46);
        viewable = new TrackingEvent(viewableEvent);
    }
}
