/*
 * Holds prebuilt tracking actions for the browser toolbar and its more menu, each built once from
 * an ActionBuilder when the object is first used. Labels for more menu entries start with 툴바_더보기
 * and their last key starts with more_, while direct toolbar buttons have neither.
 */
package net.daum.android.daum.tiara

object BrowserToolBarTiara {
    //browser_menu 화면 interaction
    val backward = ActionBuilder("툴바_뒤로", "browser", "toolbar", "backward").build()
    val forward = ActionBuilder("툴바_앞으로", "browser", "toolbar", "forward").build()
    val home = ActionBuilder("툴바_홈", "browser", "toolbar", "home").build()
    val zzim = ActionBuilder("툴바_찜", "browser", "toolbar", "zzim").build()
    val search = ActionBuilder("툴바_검색", "browser", "toolbar", "search").build()
    val share = ActionBuilder("툴바_공유", "browser", "toolbar", "share_tap").build()
    val more = ActionBuilder("툴바_더보기", "browser", "toolbar", "more").build()
    val bookmark = ActionBuilder("툴바_더보기_즐겨찾기 목록", "browser", "toolbar", "more_bookmark").build()
    val addBookmark = ActionBuilder("툴바_더보기_즐겨찾기 추가 ", "browser", "toolbar", "more_bookmark_add").build()
    val editBookmark = ActionBuilder("툴바_더보기_즐겨찾기 편집", "browser", "toolbar", "more_bookmark_edit").build()
    val history = ActionBuilder("툴바_더보기_방문기록", "browser", "toolbar", "more_history").build()
    val copyUrl = ActionBuilder("툴바_더보기_url복사", "browser", "toolbar", "more_url_copy").build()
    val otherBrowser = ActionBuilder("툴바_더보기_기타 브라우저", "browser", "toolbar", "more_browser_open").build()
    val findInPage = ActionBuilder("툴바_더보기_화면 내 검색", "browser", "toolbar", "more_search_page").build()
    val capture = ActionBuilder("툴바_더보기_화면캡쳐", "browser", "toolbar", "more_capture").build()
    val fontSize = ActionBuilder("툴바_더보기_글자크기조절", "browser", "toolbar", "more_fontsize").build()
    val addShortcut = ActionBuilder("툴바_더보기_홈화면에추가", "browser", "toolbar", "more_home_add").build()
    /**
     * Full screen on is logged from the more menu, but turning it off is logged as a direct
     * toolbar action, so only the on key has the more_ prefix.
     */
    val fullScreenOn = ActionBuilder("툴바_더보기_전체화면보기", "browser", "toolbar", "more_fullscreen_on").build()
    val fullScreenOff = ActionBuilder("툴바_전체화면끄기", "browser", "toolbar", "fullscreen_off").build()
    val settings = ActionBuilder("툴바_앱설정", "browser", "toolbar", "settings").build()
    /**
     * Unlike the rest of this object, this entry passes floating as its third argument, which
     * groups it with the floating layer actions.
     */
    val goToTop =  ActionBuilder("플로팅_맨위로", "browser", "floating", "top").build()
}
