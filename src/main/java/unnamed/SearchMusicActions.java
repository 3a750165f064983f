/*
 * Singleton action group holding two tracked actions, close and retry, for the music special
 * search, each built once at class load from a tracking event.
 */
package unnamed;

public final class SearchMusicActions extends ActionGroup {
    public static final SearchMusicActions INSTANCE = new SearchMusicActions(8);
    public static final TrackedAction closeAction;
    public static final TrackedAction retryAction;

    static {
        // INSTANCE is initialized earlier in static order, so its tracker exists here. Both events
        // share the search_music category and differ only in their action name.
        TrackingEvent closeEvent = ServiceHub.buildEvent((ServiceHub) INSTANCE.tracker, "검색창_특수검색 음악_닫기", "search_music", "close", null, null, null, 56);
        closeAction = new TrackedAction(closeEvent);
        TrackingEvent retryEvent = ServiceHub.buildEvent((ServiceHub) INSTANCE.tracker, "검색창_특수검색 음악_재시도", "search_music", "retry", null, null, null, 56);
        retryAction = new TrackedAction(retryEvent);
    }

    public SearchMusicActions(int i) {
        super(i);
    }
}
