package unnamed

/**
 * The community's screens. EventTracker2 matches a page key's screen name against the lowercased
 * entry names and maps each to its page-view name ("feed_issue", ..., "feed_all"). No file lists
 * the entries: they are the page names that EventTracker2 and ScreenType's readers give.
 */
enum class ScreenType {
    ISSUE,
    TREND,
    CONTENT_DETAIL,
    PROFILE,
    SEARCH,
    EDITOR_ROOT,
    INSIGHT,
    ALL,
}
