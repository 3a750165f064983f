package unnamed;

/** One of a tab's prebuilt entry events (TabTrackingBase: the page view and the usage event), held as built. */
public final class EventHolder {
    public final TrackingEvent event;

    public EventHolder(TrackingEvent event) {
        this.event = event;
    }
}
