/*
 * Collects prebuilt click Actions for the browser address bar and its input screen, all under
 * layer1 browser. The first five use layer2 addressbar and the rest use address_input, with layer3
 * naming the control. Page, section, type and tracker keep their defaults, and each Action builds
 * its Click once from the three layers.
 */
package net.daum.android.daum.core.log.tiara

/**
 *
 * 주소창
 *
 */
object BrowserAddressBarTiara {
    val back = Action(ActionBuilder("주소창_뒤로", "browser", "addressbar", "back"))
    val openTab = Action(ActionBuilder("주소창_열린탭보기", "browser", "addressbar", "opentab"))
    val url = Action(ActionBuilder("주소창_URL입력", "browser", "addressbar", "url"))
    val refresh = Action(ActionBuilder("주소창_새로고침", "browser", "addressbar", "refresh"))
    val stop = Action(ActionBuilder("주소창_로딩중지", "browser", "addressbar", "stop"))

    /**
     * From here on, entries use a different event-name prefix and layer2 address_input for the
     * address input screen.
     */
    val cancel = Action(ActionBuilder("상단주소창입력화면_취소", "browser", "address_input", "cancel"))
    val goToUrl = Action(ActionBuilder("상단주소창입력화면_URL이동", "browser", "address_input", "go_to_url"))
    val goToCopyUrl = Action(ActionBuilder("상단주소창입력화면_복사한 URL이동", "browser", "address_input", "go_to_copy_url"))
    val bookmarkTab = Action(ActionBuilder("상단주소창입력화면_즐겨찾기탭 선택", "browser", "address_input", "bookmark_tab"))
    val bookmarkItem = Action(ActionBuilder("상단주소창입력화면_즐겨찾기 아이템", "browser", "address_input", "bookmark_item"))
    val historyTab = Action(ActionBuilder("상단주소창입력화면_방문기록탭 선택", "browser", "address_input", "history_tab"))
    val historyItem = Action(ActionBuilder("상단주소창입력화면_방문기록 아이템", "browser", "address_input", "history_item"))
    val historyDeleteAll = Action(ActionBuilder("상단주소창입력화면_방문기록 전체삭제", "browser", "address_input", "history_delete_all"))
    val suggestItem = Action(ActionBuilder("상단주소창입력화면_서제스트 아이템", "browser", "address_input", "suggest_item"))
}
