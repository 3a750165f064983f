/*
 * Defines the search screen's tracking events as static constants, each built by
 * ServiceHub.buildEvent from the hub of one shared DEFAULT spec. Every event carries a Korean
 * label, the category "search", an area, and an optional action.
 */
package unnamed;

public final class SearchEventSpec extends MemoryAccessor {

    /**
     * DEFAULT must stay declared above the events. Static fields initialise in textual order, and
     * every event reads DEFAULT.hub, which would fail if DEFAULT were still null.
     */
    public static final SearchEventSpec DEFAULT = new SearchEventSpec(8);

    /**
     * The search button is the only event with a null action, and it passes 56 as the last
     * argument where all the others pass 48.
     */
    public static final TrackingEvent SEARCH_BUTTON = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_검색버튼", "search", "search_btn", null, null, null, 56));

    public static final TrackingEvent BACK_BUTTON = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_뒤로", "search", "search_btn", "close", null, null, 48));

    /**
     * The recent-keyword events share the area "search_recent" and differ only by action: keyword,
     * delete, deleteone, hide and close.
     */
    public static final TrackingEvent RECENT_KEYWORD = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_최근검색어_키워드 아이템", "search", "search_recent", "keyword", null, null, 48));

    public static final TrackingEvent RECENT_DELETE_ALL = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_최근검색어_삭제_전체삭제", "search", "search_recent", "delete", null, null, 48));

    public static final TrackingEvent RECENT_DELETE_ONE = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_최근검색어_삭제", "search", "search_recent", "deleteone", null, null, 48));

    public static final TrackingEvent RECENT_HIDE = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_최근검색어_끄기_켜기", "search", "search_recent", "hide", null, null, 48));

    public static final TrackingEvent RECENT_CANCEL = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_최근검색어_취소", "search", "search_recent", "close", null, null, 48));

    /**
     * The suggest events share the area "search_suggest". The action "close" is reused here, in
     * the recent group and by the back button, so the area is what tells these events apart.
     */
    public static final TrackingEvent SUGGEST_LINK = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_서제스트_키워드 아이템", "search", "search_suggest", "link_suggest", null, null, 48));

    public static final TrackingEvent SUGGEST_RECENT = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_서제스트_최근검색어(키워드_화살표)", "search", "search_suggest", "recent", null, null, 48));

    public static final TrackingEvent SUGGEST_INPUT = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_서제스트_화살표", "search", "search_suggest", "input", null, null, 48));

    public static final TrackingEvent SUGGEST_MOVE = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_서제스트_바로이동", "search", "search_suggest", "move", null, null, 48));

    public static final TrackingEvent SUGGEST_URL_MOVE = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_서제스트_URL바로가기", "search", "search_suggest", "urlmove", null, null, 48));

    public static final TrackingEvent SUGGEST_CANCEL = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) DEFAULT.hub, "검색창_서제스트_취소", "search", "search_suggest", "close", null, null, 48));

    public SearchEventSpec(int i) {
        super(i);
    }
}
