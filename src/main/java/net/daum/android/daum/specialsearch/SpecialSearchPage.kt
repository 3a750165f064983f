package net.daum.android.daum.specialsearch

/**
 * A search page that FlexibleSearchActivity / FlexibleSearchDarkActivity host: the host reads its
 * type to send the matching close action and releases it when the host is destroyed.
 */
interface SpecialSearchPage {
    /** "voice", "music", "code" or "flower". */
    val searchType: String

    /** Stops a search in progress. */
    fun stopSearch() {}

    /** Called by the host's onDestroy: a running search stops. */
    fun release() = stopSearch()
}
