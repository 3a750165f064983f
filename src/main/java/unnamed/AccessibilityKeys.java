/*
 * Defines fourteen TrackingEvent constants for the browser's address bar and its address input
 * screen, all built once during class initialization. The static block first creates the shared
 * instance, whose holder every event reads, then wraps each result of ServiceHub.buildEvent in a
 * TrackingEvent.
 */
package unnamed;

public final class AccessibilityKeys
extends MemoryAccessor {
    /**
     * Created before any event field, since every buildEvent call reads this instance's holder and
     * casts it to ServiceHub; that cast fails if holder is not a ServiceHub.
     */
    public static final AccessibilityKeys instance;
    public static final TrackingEvent addressBarBackKey;
    public static final TrackingEvent addressBarOpenTabKey;
    public static final TrackingEvent addressBarUrlKey;
    public static final TrackingEvent addressBarRefreshKey;
    public static final TrackingEvent addressBarStopKey;
    public static final TrackingEvent addressInputCancelKey;
    public static final TrackingEvent addressInputGoToUrlKey;
    public static final TrackingEvent addressInputGoToCopyUrlKey;
    public static final TrackingEvent addressInputBookmarkTabKey;
    public static final TrackingEvent addressInputBookmarkItemKey;
    public static final TrackingEvent addressInputHistoryTabKey;
    public static final TrackingEvent addressInputHistoryItemKey;
    public static final TrackingEvent addressInputHistoryDeleteAllKey;
    public static final TrackingEvent addressInputSuggestItemKey;

    static {
        // Must stay first in the block: the initializers below read instance.holder, which would
        // throw NullPointerException while instance is still null.
        instance = new AccessibilityKeys(8);
        // Each call passes the same holder, a display label, the fixed category "browser", a
        // section, an action name, two nulls and 48; only the label, section and action vary.
        addressBarBackKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "주소창_뒤로", "browser", "addressbar", "back", null, null, 48));
        addressBarOpenTabKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "주소창_열린탭보기", "browser", "addressbar", "opentab", null, null, 48));
        addressBarUrlKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "주소창_URL입력", "browser", "addressbar", "url", null, null, 48));
        addressBarRefreshKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "주소창_새로고침", "browser", "addressbar", "refresh", null, null, 48));
        addressBarStopKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "주소창_로딩중지", "browser", "addressbar", "stop", null, null, 48));
        // From here the section changes from "addressbar" to "address_input", covering the input
        // screen's actions.
        addressInputCancelKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_취소", "browser", "address_input", "cancel", null, null, 48));
        addressInputGoToUrlKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_URL이동", "browser", "address_input", "go_to_url", null, null, 48));
        addressInputGoToCopyUrlKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_복사한 URL이동", "browser", "address_input", "go_to_copy_url", null, null, 48));
        addressInputBookmarkTabKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_즐겨찾기탭 선택", "browser", "address_input", "bookmark_tab", null, null, 48));
        addressInputBookmarkItemKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_즐겨찾기 아이템", "browser", "address_input", "bookmark_item", null, null, 48));
        addressInputHistoryTabKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_방문기록탭 선택", "browser", "address_input", "history_tab", null, null, 48));
        addressInputHistoryItemKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_방문기록 아이템", "browser", "address_input", "history_item", null, null, 48));
        addressInputHistoryDeleteAllKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_방문기록 전체삭제", "browser", "address_input", "history_delete_all", null, null, 48));
        addressInputSuggestItemKey = new TrackingEvent(ServiceHub.buildEvent((ServiceHub)instance.holder, "상단주소창입력화면_서제스트 아이템", "browser", "address_input", "suggest_item", null, null, 48));
    }

    /**
     * Passes n straight to MemoryAccessor; the static block calls it with 8.
     */
    public AccessibilityKeys(int n) {
        super(n);
    }
}
