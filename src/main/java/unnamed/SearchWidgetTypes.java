/*
 * Holds one shared instance built with 14 and six tracking events for the search widget's tap
 * targets, all created once when the class loads.
 */
package unnamed;

public final class SearchWidgetTypes extends MemoryAccessor {
    /**
     * Must stay declared above the static block, which reads INSTANCE.value; static initializers
     * run in textual order, so moving it below would leave INSTANCE null there.
     */
    public static final SearchWidgetTypes INSTANCE = new SearchWidgetTypes(14);
    public static final TrackingEvent MinAppTrackingEv;
    public static final TrackingEvent MinAppTrackingEv2;
    public static final TrackingEvent MinAppTrackingEv3;
    public static final TrackingEvent MinAppTrackingEv4;
    public static final TrackingEvent MinAppTrackingEv5;
    public static final TrackingEvent MinAppTrackingEv6;

    static {
        unnamed.ConfigurableHolder holder = (unnamed.ConfigurableHolder)INSTANCE.value;
        // All six events share this hub, built from "search" and the holder's primary and
        // secondary values.
        ServiceHub hub = new ServiceHub("search", (String)holder.primary, (EventSource)holder.secondary);
        // Each call differs only in its label and its last key (logo, text, voice, music, flower,
        // code); the other arguments stay the same.
        TrackingEvent3 ev = ServiceHub.buildEvent(hub, "위젯_검색_다음로고", "widget", "search", "logo", null, null, 48);
        MinAppTrackingEv = new TrackingEvent(ev);
        TrackingEvent3 ev2 = ServiceHub.buildEvent(hub, "위젯_검색_검색창", "widget", "search", "text", null, null, 48);
        MinAppTrackingEv2 = new TrackingEvent(ev2);
        TrackingEvent3 ev3 = ServiceHub.buildEvent(hub, "위젯_검색_음성검색", "widget", "search", "voice", null, null, 48);
        MinAppTrackingEv3 = new TrackingEvent(ev3);
        TrackingEvent3 ev4 = ServiceHub.buildEvent(hub, "위젯_검색_음악검색", "widget", "search", "music", null, null, 48);
        MinAppTrackingEv4 = new TrackingEvent(ev4);
        TrackingEvent3 ev5 = ServiceHub.buildEvent(hub, "위젯_검색_꽃검색", "widget", "search", "flower", null, null, 48);
        MinAppTrackingEv5 = new TrackingEvent(ev5);
        TrackingEvent3 ev6 = ServiceHub.buildEvent(hub, "위젯_검색_코드검색", "widget", "search", "code", null, null, 48);
        MinAppTrackingEv6 = new TrackingEvent(ev6);
    }

    public SearchWidgetTypes(int i) {
        super(i);
    }
}
