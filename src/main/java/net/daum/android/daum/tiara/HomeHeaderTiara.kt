/*
 * Holds tracking actions for the home header: the logo, the special background and text, the
 * search box and the side menu. Each is built once when the object is first used.
 */
package net.daum.android.daum.tiara

object HomeHeaderTiara {
    // home interaction
    val logo = ActionBuilder("헤더_로고", "home_header", "search", "logo").build()
    val specialImage = ActionBuilder("헤더_스페셜 BG", "home_header", "logo", "bg").build()
    val specialText = ActionBuilder("헤더_검색창 아래 스페셜 텍스트", "home_header", "logo", "special_text").build()
    val searchBox = ActionBuilder("헤더_검색창_열기", "home_header", "search_window", "open").build()
    val side = ActionBuilder("헤더_사이드메뉴_열기", "home_header", "rightside", "open").build()
}
