/*
 * Holds tracking actions for the special code search screen, built with three ActionBuilder
 * arguments rather than four, all sharing search_code as the second one.
 */
package net.daum.android.daum.tiara

object CodeSearchTiara {
    val close = ActionBuilder("검색창_특수검색 코드_닫기", "search_code", "close").build()
    val gallery = ActionBuilder("검색창_특수검색 코드_사진앨범", "search_code", "gallery").build()
    val input = ActionBuilder("검색창_특수검색 코드_바코드입력", "search_code", "input").build()
    val bill = ActionBuilder("특수검색_코드_청구서스캔", "search_code", "bill").build()

}
