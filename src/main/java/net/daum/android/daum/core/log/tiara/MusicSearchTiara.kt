/*
 * Holds the close and retry Action entries for the search_music screen.
 */
package net.daum.android.daum.core.log.tiara

object MusicSearchTiara {
    val closeAction = Action(ActionBuilder("검색창_특수검색 음악_닫기", "search_music", "close"))
    val retryAction = Action(ActionBuilder("검색창_특수검색 음악_재시도", "search_music", "retry"))
}
