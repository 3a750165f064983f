/*
 * Defines the bookmark screen's tracking events as constants, each built once when the class
 * loads. Each event comes from ServiceHub.buildEvent, given the shared INSTANCE's hub, a display
 * label, the category "bookmark" and an action key, with null in the three following arguments and
 * the same final argument 56. The result is wrapped in a TrackingEvent for callers to use.
 */
package unnamed;

public final class BookmarkMenuActions extends MemoryAccessor {
    /**
     * Declared before the static block so that it is already set when the block reads
     * INSTANCE.serviceHub, because Java runs static initializers in textual order.
     */
    public static final BookmarkMenuActions INSTANCE = new BookmarkMenuActions(8);
    public static final TrackingEvent bookmarkItem;
    public static final TrackingEvent bookmarkAllView;
    public static final TrackingEvent bookmarkFolderView;
    public static final TrackingEvent bookmarkAddFolder;
    public static final TrackingEvent bookmarkEdit;
    public static final TrackingEvent bookmarkEditDelete;
    public static final TrackingEvent bookmarkEditMove;
    public static final TrackingEvent bookmarkEditModify;
    public static final TrackingEvent bookmarkEditHomeAdd;
    public static final TrackingEvent bookmarkEditSelectAll;
    public static final TrackingEvent bookmarkEditReleaseAll;

    static {
        // The close event is built, but its result is not stored, so no constant exposes it.
        ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_닫기", "bookmark", "close", null, null, null, 56).build();
        bookmarkItem = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_아이템", "bookmark", "item", null, null, null, 56));
        bookmarkAllView = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_전체보기", "bookmark", "all_view", null, null, null, 56));
        bookmarkFolderView = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_폴더보기", "bookmark", "folder_view", null, null, null, 56));
        bookmarkAddFolder = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_새폴더추가", "bookmark", "add_new_folder", null, null, null, 56));
        bookmarkEdit = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_편집", "bookmark", "edit", null, null, null, 56));
        bookmarkEditDelete = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_편집 삭제", "bookmark", "edit_delete", null, null, null, 56));
        bookmarkEditMove = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_편집 폴더이동", "bookmark", "edit_move", null, null, null, 56));
        bookmarkEditModify = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_편집 수정", "bookmark", "edit_edit", null, null, null, 56));
        bookmarkEditHomeAdd = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_편집 홈화면추가", "bookmark", "edit_home_add", null, null, null, 56));
        bookmarkEditSelectAll = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_편집 전체선택", "bookmark", "edit_select_all", null, null, null, 56));
        bookmarkEditReleaseAll = new TrackingEvent(ServiceHub.buildEvent((ServiceHub) INSTANCE.serviceHub, "즐겨찾기_편집 전체해제", "bookmark", "edit_release_all", null, null, null, 56));
    }

    /**
     * The int goes straight to MemoryAccessor, and INSTANCE passes 8.
     */
    public BookmarkMenuActions(int i) {
        super(i);
    }
}
