/*
 * Holds Action entries for the search screen in four groups: the search box, recent keywords,
 * suggestions and the today bubble. Every entry passes a display name, "search" and an area key.
 * All but the search button also pass an item key that tells entries in the same area apart.
 */
package net.daum.android.daum.core.log.tiara

object SearchTiara {
    val searchButtonAction = Action(ActionBuilder("검색창_검색버튼", "search", "search_btn"))
    val backAction = Action(ActionBuilder("검색창_뒤로", "search", "search_btn", "close"))

    /**
     * The recent-keyword entries share the search_recent area key and differ only by item key.
     */
    val recentKeywordItemAction = Action(ActionBuilder("검색창_최근검색어_키워드 아이템", "search", "search_recent", "keyword"))
    val recentDeleteAllAction = Action(ActionBuilder("검색창_최근검색어_삭제_전체삭제", "search", "search_recent", "delete"))
    val recentDeleteOneAction = Action(ActionBuilder("검색창_최근검색어_삭제", "search", "search_recent", "deleteone"))
    val recentHideAction = Action(ActionBuilder("검색창_최근검색어_끄기_켜기", "search", "search_recent", "hide"))
    val recentCancelAction = Action(ActionBuilder("검색창_최근검색어_취소", "search", "search_recent", "close"))

    /**
     * The suggestion entries share the search_suggest area key; the item key distinguishes each
     * one.
     */
    val suggestLinkAction = Action(ActionBuilder("검색창_서제스트_키워드 아이템", "search", "search_suggest", "link_suggest"))
    val suggestRecentAction = Action(ActionBuilder("검색창_서제스트_최근검색어(키워드_화살표)", "search", "search_suggest", "recent"))
    val suggestInputAction = Action(ActionBuilder("검색창_서제스트_화살표", "search", "search_suggest", "input"))
    val suggestMoveAction = Action(ActionBuilder("검색창_서제스트_바로이동", "search", "search_suggest", "move"))
    val suggestUrlMoveAction = Action(ActionBuilder("검색창_서제스트_URL바로가기", "search", "search_suggest", "urlmove"))
    val suggestCancelAction = Action(ActionBuilder("검색창_서제스트_취소", "search", "search_suggest", "close"))

    /**
     * The today-bubble entries share the today_bubble area key.
     */
    val bubbleKeywordAction = Action(ActionBuilder("검색창_투데이버블_키워드", "search", "today_bubble", "keyword"))
    val bubbleRefreshAction = Action(ActionBuilder("검색창_투데이버블_새로보기", "search", "today_bubble", "refresh"))
    val bubbleTooltipAction = Action(ActionBuilder("검색창_투데이버블_툴팁", "search", "today_bubble", "tooltip"))
    val bubbleTooltipMoreAction = Action(ActionBuilder("검색창_투데이버블_툴팁더보기", "search", "today_bubble", "tooltipmore"))
}
