/*
 * Holds the log actions for the special search history screen as shared constants: closing it,
 * choosing the music, flower or code tab, tapping an item of each kind, editing, and swiping. Each
 * constant is built from a Korean label, the section string search_special_history and a short
 * action name. Kotlin creates all of them when the object is first accessed, and every caller then
 * reuses the same instances.
 */
package net.daum.android.daum.core.log.tiara

object SpecialSearchHistoryTiara {
    val closeAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_닫기",
            "search_special_history",
            "close"
        )
    )

    /**
     * The three tab actions differ only in their Korean label and last string, so adding a tab
     * needs its own constant with a distinct action name.
     */
    val tabMusicAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_음악 탭 선택",
            "search_special_history",
            "tab_music"
        )
    )

    val tabFlowerAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_꽃 탭 선택",
            "search_special_history",
            "tab_flower"
        )
    )

    val tabCodeAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_코드 탭 선택",
            "search_special_history",
            "tab_code"
        )
    )

    val musicItemAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_음악 아이템",
            "search_special_history",
            "music_item"
        )
    )

    val flowerItemAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_꽃 아이템",
            "search_special_history",
            "flower_item"
        )
    )

    val codeItemAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_코드 아이템",
            "search_special_history",
            "code_item"
        )
    )

    val editAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_편집",
            "search_special_history",
            "edit"
        )
    )

    /**
     * Swipe direction is split into a next and a prev constant rather than passed as a value.
     */
    val swipeNextAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_스와이프 다음",
            "search_special_history",
            "swipe_next"
        )
    )

    val swipePrevAction = Action(
        ActionBuilder(
            "검색창_특수검색 히스토리_스와이프 이전",
            "search_special_history",
            "swipe_prev"
        )
    )

}
