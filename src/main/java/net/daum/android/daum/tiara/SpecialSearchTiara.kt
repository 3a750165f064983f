/*
 * Defines the values for the special-search controls in the search box, all under deviceTarget
 * "search".
 */
package net.daum.android.daum.tiara

object SpecialSearchTiara {

    /**
     * Opening the panel has its own component, "special_search_open". Every entry below shares
     * "special_search" and is told apart by option.
     */
    val expand = ActionBuilder(
        title = "검색창_특수검색 펼치기",
        deviceTarget = "search",
        deviceComp = "special_search_open"
    ).build()

    val voice = ActionBuilder(
        title = "검색창_특수검색_음성",
        deviceTarget = "search",
        deviceComp = "special_search",
        deviceOptionData = "voice"
    ).build()

    val music = ActionBuilder(
        title = "검색창_특수검색_음악",
        deviceTarget = "search",
        deviceComp = "special_search",
        deviceOptionData = "music"
    ).build()

    val flower = ActionBuilder(
        title = "검색창_특수검색_꽃",
        deviceTarget = "search",
        deviceComp = "special_search",
        deviceOptionData = "flower"
    ).build()

    val code = ActionBuilder(
        title = "검색창_특수검색_코드",
        deviceTarget = "search",
        deviceComp = "special_search",
        deviceOptionData = "code"
    ).build()

    /**
     * history uses the same component as the voice, music, flower and code entries, so only its
     * "history" option distinguishes it from them.
     */
    val history = ActionBuilder(
        title = "검색창_특수검색_히스토리",
        deviceTarget = "search",
        deviceComp = "special_search",
        deviceOptionData = "history"
    ).build()
}
