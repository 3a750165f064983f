/*
 * Holds one shared Action for each browser toolbar control, plus one for the floating
 * scroll-to-top button, all created when the object is first accessed. Each entry passes four
 * positional strings to ActionBuilder: a Korean label, the section "browser", a component and a
 * property that names the control. Callers pick a field and send it instead of building the action
 * themselves, so the label and keys stay identical wherever the same control is logged.
 */
package net.daum.android.daum.core.log.tiara

object BrowserToolBarTiara {

    /**
     * Labels follow a "toolbar_control" pattern, and the property repeats the control in snake
     * case. For example, search gives section browser, component toolbar and property search.
     */
    val search = Action(ActionBuilder("툴바_검색", "browser", "toolbar", "search"))
    val backward = Action(ActionBuilder("툴바_뒤로", "browser", "toolbar", "backward"))
    val forward = Action(ActionBuilder("툴바_앞으로", "browser", "toolbar", "forward"))
    val home = Action(ActionBuilder("툴바_홈", "browser", "toolbar", "home"))
    val moreZzim = Action(ActionBuilder("툴바_더보기_찜", "browser", "toolbar", "more_zzim"))
    val moreZzimArchive = Action(ActionBuilder("툴바_더보기_찜_보관함", "browser", "toolbar", "more_zzimarchive"))
    val moreShareKakaotalk = Action(ActionBuilder("툴바_더보기_카카오톡", "browser", "toolbar", "more_share_kakaotalk"))
    val shareTap = Action(ActionBuilder("툴바_공유", "browser", "toolbar", "share_tap"))
    val more = Action(ActionBuilder("툴바_더보기", "browser", "toolbar", "more"))
    val moreBookmark = Action(ActionBuilder("툴바_더보기_즐겨찾기 목록", "browser", "toolbar", "more_bookmark"))
    val moreBookmarkAdd = Action(ActionBuilder("툴바_더보기_즐겨찾기 추가 ", "browser", "toolbar", "more_bookmark_add"))
    val moreBookmarkEdit = Action(ActionBuilder("툴바_더보기_즐겨찾기 편집", "browser", "toolbar", "more_bookmark_edit"))
    val moreHistory = Action(ActionBuilder("툴바_더보기_방문기록", "browser", "toolbar", "more_history"))
    val moreUrlCopy = Action(ActionBuilder("툴바_더보기_url복사", "browser", "toolbar", "more_url_copy"))
    val moreBrowserOpen = Action(ActionBuilder("툴바_더보기_기타 브라우저", "browser", "toolbar", "more_browser_open"))
    val moreSearchPage = Action(ActionBuilder("툴바_더보기_화면 내 검색", "browser", "toolbar", "more_search_page"))
    val moreCapture = Action(ActionBuilder("툴바_더보기_화면캡쳐", "browser", "toolbar", "more_capture"))
    val moreFontsize = Action(ActionBuilder("툴바_더보기_글자크기조절", "browser", "toolbar", "more_fontsize"))
    val moreHomeAdd = Action(ActionBuilder("툴바_더보기_홈화면에추가", "browser", "toolbar", "more_home_add"))
    val toolbarOn = Action(ActionBuilder("툴바_툴바보기", "browser", "toolbar", "toolbar_on"))
    val moreSettings = Action(ActionBuilder("툴바_앱설정", "browser", "toolbar", "more_settings"))
    /**
     * This is the only entry whose component is floating instead of toolbar, so it is grouped
     * apart from toolbar taps even though it is declared here.
     */
    val floatingTop = Action(ActionBuilder("플로팅_맨위로", "browser", "floating", "top"))
    /**
     * The two snackbar entries stay under component toolbar next to moreZzim. Only their property
     * tells the shortcut tap apart from the tag-edit tap.
     */
    val moreZzimSnackbarLink = Action(ActionBuilder("툴바_더보기_찜_스낵바_바로가기", "browser", "toolbar", "more_zzim_snackbar_link"))
    val moreZzimSnackbarTag = Action(ActionBuilder("툴바_더보기_찜_스낵바_태그편집", "browser", "toolbar", "more_zzim_snackbar_tag"))
}
