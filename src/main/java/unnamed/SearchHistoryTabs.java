/*
 * Singleton holding the tracking events for the special-search history panel. They cover closing,
 * the music, flower and code tabs and items, editing, and swiping to the next or previous entry.
 * Each event is built once in the static block through ServiceHub.buildEvent with the singleton's
 * delegate, and all share the category search_special_history.
 */
package unnamed;

public final class SearchHistoryTabs extends MemoryAccessor {
    public static final SearchHistoryTabs INSTANCE;
    public static final TrackingEvent closeItem;
    public static final TrackingEvent codeItem;
    public static final TrackingEvent codeTab;
    public static final TrackingEvent editItem;
    public static final TrackingEvent flowerItem;
    public static final TrackingEvent flowerTab;
    public static final TrackingEvent musicItem;
    public static final TrackingEvent musicTab;
    public static final TrackingEvent swipeNextItem;
    public static final TrackingEvent swipePrevItem;

    static {
        // Must come first: every event below reads INSTANCE.delegate, and static initialisers run
        // in textual order, so moving this lower would dereference a null INSTANCE.
        INSTANCE = new SearchHistoryTabs(8);
        // Arguments are a display label, the shared category, this event's own action key
        // ("close") and then the same three nulls and 56 used by every event in this block.
        closeItem = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_닫기", "search_special_history", "close", null, null, null, 56));
        // The three tab events differ only in label and in the action keys tab_music, tab_flower
        // and tab_code.
        musicTab = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_음악 탭 선택", "search_special_history", "tab_music", null, null, null, 56));
        flowerTab = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_꽃 탭 선택", "search_special_history", "tab_flower", null, null, null, 56));
        codeTab = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_코드 탭 선택", "search_special_history", "tab_code", null, null, null, 56));
        // The item events use music_item, flower_item and code_item as action keys, mirroring the
        // tabs above.
        musicItem = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_음악 아이템", "search_special_history", "music_item", null, null, null, 56));
        flowerItem = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_꽃 아이템", "search_special_history", "flower_item", null, null, null, 56));
        codeItem = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_코드 아이템", "search_special_history", "code_item", null, null, null, 56));
        editItem = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_편집", "search_special_history", "edit", null, null, null, 56));
        // The two swipe directions are separate events, swipe_next and swipe_prev, rather than one
        // event with a direction argument.
        swipeNextItem = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_스와이프 다음", "search_special_history", "swipe_next", null, null, null, 56));
        swipePrevItem = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.delegate, "검색창_특수검색 히스토리_스와이프 이전", "search_special_history", "swipe_prev", null, null, null, 56));
    }

    /**
     * Passes the int to MemoryAccessor; INSTANCE is created with 8.
     */
    public SearchHistoryTabs(int i) {
        super(i);
    }
}
