/*
 * Holds tracking actions for the special flower search screen, all sharing search_flower as their
 * second argument; one flash entry covers both on and off.
 */
package net.daum.android.daum.tiara

object FlowerSearchTiara {
    val close = ActionBuilder("검색창_특수검색 꽃_닫기", "search_flower", "close").build()
    val gallery = ActionBuilder("검색창_특수검색 꽃_사진앨범", "search_flower", "gallery").build()
    val camera = ActionBuilder("검색창_특수검색 꽃_카메라", "search_flower", "camera").build()
    val flash = ActionBuilder("검색창_특수검색 꽃_플래시 on_off", "search_flower", "flash").build()
}
