/*
 * Defines close and retry actions for the music special search, both tagged "search_music".
 */
package net.daum.android.daum.tiara

object MusicSearchTiara {
    val close = ActionBuilder("검색창_특수검색 음악_닫기", "search_music", "close").build()
    val retry = ActionBuilder("검색창_특수검색 음악_재시도", "search_music", "retry").build()
}
