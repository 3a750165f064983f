/*
 * Holds two tracking events, for the walkthrough starting and for it being passed, both built once
 * when the class loads from the home tab's usage logger.
 */
package unnamed;

public abstract class WalkthroughEvents {
    public static final TrackingEvent walkthroughStart;
    public static final TrackingEvent walkthroughPass;

    static {
        TabTrackingBase tabTrackingBase = HomeTabPageTracking.homeTab;
        // Only the event name is given; the remaining five arguments are left null, with 62 passed
        // as the last argument.
        TrackingAction buildAction$default = ServiceHub.buildEvent$default((ServiceHub) tabTrackingBase.usageLogger, "walkthrough_start", null, null, null, null, null, 62);
        walkthroughStart = new TrackingEvent(buildAction$default);
        TrackingAction buildAction$default2 = ServiceHub.buildEvent$default((ServiceHub) tabTrackingBase.usageLogger, "walkthrough_pass", null, null, null, null, null, 62);
        walkthroughPass = new TrackingEvent(buildAction$default2);
    }
}
