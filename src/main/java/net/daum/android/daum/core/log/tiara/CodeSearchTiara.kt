/*
 * Groups the Actions for the code-search screen. Each passes three positional strings: a Korean
 * label, section search_code and a component, with no property.
 */
package net.daum.android.daum.core.log.tiara

object CodeSearchTiara {

    val close = Action(ActionBuilder("검색창_특수검색 코드_닫기", "search_code", "close"))
    val gallery = Action(ActionBuilder("검색창_특수검색 코드_사진앨범", "search_code", "gallery"))
    val input = Action(ActionBuilder("검색창_특수검색 코드_바코드입력", "search_code", "input"))
    val billScan = Action(ActionBuilder("특수검색_코드_청구서스캔", "search_code", "bill"))
}
