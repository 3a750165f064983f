/*
 * Defines six fixed tracking events for the special code search screen, all built once through the
 * builder of a shared default instance. Each event has a display label and the category
 * "search_code"; the first three add a single action, while the last three share "code_view"
 * followed by a sub-action.
 */
package unnamed;

public final class SearchCodeEvents extends MemoryAccessor {
    /**
     * Must stay declared above the static block: Java runs static initializers in text order, and
     * the block reads this instance's builder.
     */
    public static final SearchCodeEvents DEFAULT_INSTANCE = new SearchCodeEvents(8);
    public static final TrackingEvent CLOSE_EVENT;
    public static final TrackingEvent GALLERY_EVENT;
    public static final TrackingEvent INPUT_EVENT;
    public static final TrackingEvent CODE_VIEW_OPEN_EVENT;
    public static final TrackingEvent CODE_VIEW_CLOSE_EVENT;
    public static final TrackingEvent BILL_EVENT;

    public SearchCodeEvents(int i) {
        super(i);
    }

    static {
        EventSpec closeSpec = EventBuilder.build((EventBuilder) DEFAULT_INSTANCE.builder, "검색창_특수검색 코드_닫기",
                "search_code", "close", null, null, null, 56);
        CLOSE_EVENT = new TrackingEvent(closeSpec);
        EventSpec gallerySpec = EventBuilder.build((EventBuilder) DEFAULT_INSTANCE.builder, "검색창_특수검색 코드_사진앨범",
                "search_code", "gallery", null, null, null, 56);
        GALLERY_EVENT = new TrackingEvent(gallerySpec);
        EventSpec inputSpec = EventBuilder.build((EventBuilder) DEFAULT_INSTANCE.builder, "검색창_특수검색 코드_바코드입력",
                "search_code", "input", null, null, null, 56);
        INPUT_EVENT = new TrackingEvent(inputSpec);
        EventSpec codeViewOpenSpec = EventBuilder.build((EventBuilder) DEFAULT_INSTANCE.builder, "검색창_특수검색 코드_코드뷰열기",
                "search_code", "code_view", "open", null, null, 48);
        CODE_VIEW_OPEN_EVENT = new TrackingEvent(codeViewOpenSpec);
        EventSpec codeViewCloseSpec = EventBuilder.build((EventBuilder) DEFAULT_INSTANCE.builder, "검색창_특수검색 코드_코드뷰닫기",
                "search_code", "code_view", "close", null, null, 48);
        CODE_VIEW_CLOSE_EVENT = new TrackingEvent(codeViewCloseSpec);
        EventSpec billSpec = EventBuilder.build((EventBuilder) DEFAULT_INSTANCE.builder, "특수검색_코드_청구서스캔",
                "search_code", "code_view", "bill", null, null, 48);
        BILL_EVENT = new TrackingEvent(billSpec);
    }
}
