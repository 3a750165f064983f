/*
 * Defines the log actions fired from the special search panel of the search bar: opening the panel
 * and picking voice, music, flower, code or history.
 */
package net.daum.android.daum.core.log.tiara

object SpecialSearchTiara {
    /**
     * openAction passes only a label, a section and an action name, while every entry below adds a
     * fourth string under special_search, one for each search mode.
     */
    val openAction = Action(ActionBuilder("검색창_특수검색 펼치기", "search", "special_search_open"))

    val voiceAction = Action(
        ActionBuilder(
            "검색창_특수검색_음성",
            "search",
            "special_search",
            "voice"
        )
    )

    val musicAction = Action(
        ActionBuilder(
            "검색창_특수검색_음악",
            "search",
            "special_search",
            "music"
        )
    )

    val flowerAction = Action(
        ActionBuilder(
            "검색창_특수검색_꽃",
            "search",
            "special_search",
            "flower"
        )
    )

    val codeAction = Action(
        ActionBuilder(
            "검색창_특수검색_코드",
            "search",
            "special_search",
            "code"
        )
    )

    val historyAction = Action(
        ActionBuilder(
            "검색창_특수검색_히스토리",
            "search",
            "special_search",
            "history"
        )
    )
}
