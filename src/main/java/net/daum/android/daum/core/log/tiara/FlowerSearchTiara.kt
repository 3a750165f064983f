/*
 * Follows the same three-field pattern for the flower-search screen under section search_flower.
 * The flash entry's label covers both on and off, so the toggle state is not part of the key.
 */
package net.daum.android.daum.core.log.tiara

object FlowerSearchTiara {

    val close = Action(ActionBuilder("검색창_특수검색 꽃_닫기", "search_flower", "close"))
    val gallery = Action(ActionBuilder("검색창_특수검색 꽃_사진앨범", "search_flower", "gallery"))
    val camera = Action(ActionBuilder("검색창_특수검색 꽃_카메라", "search_flower", "camera"))
    val flash = Action(ActionBuilder("검색창_특수검색 꽃_플래시 on_off", "search_flower", "flash"))
}
