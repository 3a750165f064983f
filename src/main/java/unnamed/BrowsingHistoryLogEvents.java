/*
 * Singleton that builds browsing-history tracking events once, in its static initializer, through
 * the instance's hub, and exposes five of them as constants.
 */
package unnamed;

public final class BrowsingHistoryLogEvents extends MemoryAccessor {
    public static final BrowsingHistoryLogEvents INSTANCE;
    public static final TrackingEvent HISTORY_ITEM;
    public static final TrackingEvent HISTORY_EDIT;
    public static final TrackingEvent HISTORY_EDIT_DELETE;
    public static final TrackingEvent HISTORY_EDIT_SELECT_ALL;
    public static final TrackingEvent HISTORY_EDIT_RELEASE_ALL;

    static {
        // The instance must exist first, because every event below is built from its hub field.
        BrowsingHistoryLogEvents history = new BrowsingHistoryLogEvents(8);
        INSTANCE = history;

        // The first two events are built and then discarded. Only the later five are wrapped in
        // TrackingEvent fields.
        ServiceHub.buildEvent((ServiceHub) history.hub, "\ubc29\ubb38\uae30\ub85d_\ub2eb\uae30", "bookmark", "close", null, null, null, 56).build();
        ServiceHub.buildEvent((ServiceHub) history.hub, "\ubc29\ubb38\uae30\ub85d_\uc120\ud0dd", "history", "tab", null, null, null, 56).build();
        // Every call passes an escaped label, a category, an action, three null arguments and the
        // same trailing value 56.
        TrackingEvent3 event = ServiceHub.buildEvent((ServiceHub) history.hub, "\ubc29\ubb38\uae30\ub85d_\uc544\uc774\ud15c", "history", "item", null, null, null, 56);
        HISTORY_ITEM = new TrackingEvent(event);
        event = ServiceHub.buildEvent((ServiceHub) history.hub, "\ubc29\ubb38\uae30\ub85d_\ud3b8\uc9d1", "history", "edit", null, null, null, 56);
        HISTORY_EDIT = new TrackingEvent(event);
        event = ServiceHub.buildEvent((ServiceHub) history.hub, "\ubc29\ubb38\uae30\ub85d_\ud3b8\uc9d1 \uc0ad\uc81c", "history", "edit_delete", null, null, null, 56);
        HISTORY_EDIT_DELETE = new TrackingEvent(event);
        event = ServiceHub.buildEvent((ServiceHub) history.hub, "\ubc29\ubb38\uae30\ub85d_\ud3b8\uc9d1 \uc804\uccb4\uc120\ud0dd", "history", "edit_select_all", null, null, null, 56);
        HISTORY_EDIT_SELECT_ALL = new TrackingEvent(event);
        event = ServiceHub.buildEvent((ServiceHub) history.hub, "\ubc29\ubb38\uae30\ub85d_\ud3b8\uc9d1 \uc804\uccb4\ud574\uc81c", "history", "edit_release_all", null, null, null, 56);
        HISTORY_EDIT_RELEASE_ALL = new TrackingEvent(event);
    }

    public BrowsingHistoryLogEvents(int seed) {
        super(seed);
    }
}
