/*
 * Holds the search-box action values as read-only properties, each built once by passing a Korean
 * label, "search" and a sub-area string to ActionBuilder and calling build(). Because they live in
 * a Kotlin object, all are created together on first access and then shared by every caller.
 */
package net.daum.android.daum.tiara

object SearchTiara {
    /**
     * The only value here with just one sub-area string and no item string; every other value
     * names an item within its area.
     */
    val search = ActionBuilder("검색창_검색버튼", "search", "search_btn").build()
    val recentKeyword =
        ActionBuilder("검색창_최근검색어_키워드 아이템", "search", "search_recent", "keyword").build()
    val recentDelete =
        ActionBuilder("검색창_최근검색어_삭제_전체삭제", "search", "search_recent", "delete").build()
    val recentHide =
        ActionBuilder("검색창_최근검색어_끄기_켜기", "search", "search_recent", "hide").build()
    val recentClose =
        ActionBuilder("검색창_최근검색어_취소", "search", "search_recent", "close").build()
    /**
     * The suggest values all use "search_suggest" and differ only in their last string, so that
     * string is what separates one suggest action from another.
     */
    val suggestKeyword =
        ActionBuilder("검색창_서제스트_키워드 아이템", "search", "search_suggest", "link_suggest").build()
    val suggestRecent =
        ActionBuilder("검색창_서제스트_최근검색어(키워드_화살표)", "search", "search_suggest", "recent").build()
    val suggestInput =
        ActionBuilder("검색창_서제스트_화살표", "search", "search_suggest", "input").build()
    val suggestMove =
        ActionBuilder("검색창_서제스트_바로이동", "search", "search_suggest", "move").build()
    val suggestUrlMove =
        ActionBuilder("검색창_서제스트_URL바로가기", "search", "search_suggest", "urlmove").build()
    val suggestClose =
        ActionBuilder("검색창_서제스트_취소", "search", "search_suggest", "close").build()
    val popularKeyword =
        ActionBuilder("검색창_인기검색어_키워드", "search", "search_hit", "keyword").build()
}
