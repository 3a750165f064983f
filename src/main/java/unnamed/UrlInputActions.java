package unnamed;

/**
 * Holds the tracking events for the URL input screen as static constants. They are built once,
 * when the class loads, from the singleton's hub. Each event has a display label, the shared
 * category "url_input" and its own action key. There are nine events: cancel, go to URL, go to
 * copied URL, bookmark tab and item, history tab, item and delete all, and suggest item.
 */
public final class UrlInputActions extends MemoryAccessor {
    /**
     * Must stay above the static block: static initializers run in textual order, and the block
     * reads INSTANCE.hub, which would otherwise still be unset.
     */
    public static final UrlInputActions INSTANCE = new UrlInputActions(8);
    public static final TrackingEvent cancelAction;
    public static final TrackingEvent goToUrlAction;
    public static final TrackingEvent goToCopyUrlAction;
    public static final TrackingEvent bookmarkTabAction;
    public static final TrackingEvent bookmarkItemAction;
    public static final TrackingEvent historyTabAction;
    public static final TrackingEvent historyItemAction;
    public static final TrackingEvent historyDeleteAllAction;
    public static final TrackingEvent suggestItemAction;

    static {
        // Each buildEvent call passes a label, the category, an action key, three nulls and 56,
        // and the result is wrapped in a TrackingEvent.
        TrackingEvent3 event = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_취소", "url_input", "cancel", null, null, null, 56);
        cancelAction = new TrackingEvent(event);
        TrackingEvent3 event2 = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_URL이동", "url_input", "go_to_url", null, null, null, 56);
        goToUrlAction = new TrackingEvent(event2);
        TrackingEvent3 event3 = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_복사한 URL이동", "url_input", "go_to_copy_url", null, null, null, 56);
        goToCopyUrlAction = new TrackingEvent(event3);
        TrackingEvent3 event4 = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_즐겨찾기 탭 선택", "url_input", "bookmark_tab", null, null, null, 56);
        bookmarkTabAction = new TrackingEvent(event4);
        TrackingEvent3 event5 = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_즐겨찾기 탭 아이템", "url_input", "bookmark_item", null, null, null, 56);
        bookmarkItemAction = new TrackingEvent(event5);
        TrackingEvent3 event6 = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_방문기록 탭 선택", "url_input", "history_tab", null, null, null, 56);
        historyTabAction = new TrackingEvent(event6);
        TrackingEvent3 event7 = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_방문기록 탭 아이템", "url_input", "history_item", null, null, null, 56);
        historyItemAction = new TrackingEvent(event7);
        TrackingEvent3 event8 = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_방문기록 탭 전체삭제", "url_input", "history_delete_all", null, null, null, 56);
        historyDeleteAllAction = new TrackingEvent(event8);
        TrackingEvent3 event9 = ServiceHub.buildEvent((ServiceHub) INSTANCE.hub, "URL 입력_서제스트 아이템", "url_input", "suggest_item", null, null, null, 56);
        suggestItemAction = new TrackingEvent(event9);
    }

    public UrlInputActions(int i) {
        super(i);
    }
}
