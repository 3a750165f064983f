/*
 * Defines the values for the special-search history screen. All of them share deviceTarget
 * "search_special_history" and are told apart only by deviceComp. None passes deviceOptionData or
 * a tracker, so ActionBuilder's defaults fill both.
 */
package net.daum.android.daum.tiara

object SpecialSearchHistoryTiara {

    val close = ActionBuilder(
        title = "검색창_특수검색 히스토리_닫기",
        deviceTarget = "search_special_history",
        deviceComp = "close"
    ).build()

    /**
     * Tab components use a "tab_" prefix, while picks inside a list use an "_item" suffix, so
     * switching to the music tab and choosing a music entry never share a component.
     */
    val music = ActionBuilder(
        title = "검색창_특수검색 히스토리_음악 탭 선택",
        deviceTarget = "search_special_history",
        deviceComp = "tab_music"
    ).build()

    val flower = ActionBuilder(
        title = "검색창_특수검색 히스토리_꽃 탭 선택",
        deviceTarget = "search_special_history",
        deviceComp = "tab_flower"
    ).build()

    val code = ActionBuilder(
        title = "검색창_특수검색 히스토리_코드 탭 선택",
        deviceTarget = "search_special_history",
        deviceComp = "tab_code"
    ).build()

    val musicItem = ActionBuilder(
        title = "검색창_특수검색 히스토리_음악 아이템",
        deviceTarget = "search_special_history",
        deviceComp = "music_item"
    ).build()

    val flowerItem = ActionBuilder(
        title = "검색창_특수검색 히스토리_꽃 아이템",
        deviceTarget = "search_special_history",
        deviceComp = "flower_item"
    ).build()

    val codeItem = ActionBuilder(
        title = "검색창_특수검색 히스토리_코드 아이템",
        deviceTarget = "search_special_history",
        deviceComp = "code_item"
    ).build()

    /**
     * edit has a single component and no option, so this entry does not separate entering edit
     * mode from leaving it.
     */
    val edit = ActionBuilder(
        title = "검색창_특수검색 히스토리_편집",
        deviceTarget = "search_special_history",
        deviceComp = "edit"
    ).build()

    /**
     * Swipe direction is encoded in the component itself ("swipe_next" or "swipe_prev") rather
     * than in an option.
     */
    val swipeNext = ActionBuilder(
        title = "검색창_특수검색 히스토리_스와이프 다음",
        deviceTarget = "search_special_history",
        deviceComp = "swipe_next"
    ).build()

    val swipePrev = ActionBuilder(
        title = "검색창_특수검색 히스토리_스와이프 이전",
        deviceTarget = "search_special_history",
        deviceComp = "swipe_prev"
    ).build()
}
