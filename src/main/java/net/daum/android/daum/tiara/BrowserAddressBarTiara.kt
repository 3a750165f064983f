/*
 * Holds prebuilt tracking actions for the browser address bar and for the address input sheet.
 * Each one comes from calling build on an ActionBuilder with a Korean label and three English
 * keys. As this is a Kotlin object, every value is built together on first access and then shared
 * by all callers.
 */
package net.daum.android.daum.tiara

object BrowserAddressBarTiara {
    //browser_address 화면 interaction
    val close = ActionBuilder("주소창_뒤로", "browser", "addressbar", "back").build()
    val refresh = ActionBuilder("주소창_새로고침", "browser", "addressbar", "refresh").build()
    val stop = ActionBuilder("주소창_로딩중지", "browser", "addressbar", "stop").build()
    val multiTab =ActionBuilder("주소창_열린탭보기", "browser", "addressbar", "opentab").build()
    val url = ActionBuilder("주소창_URL입력", "browser", "addressbar", "url").build()

    //sheet 레이어 interaction
    val cancel = ActionBuilder("상단주소창입력화면_취소", "browser", "address_input", "cancel").build()
    val goToUrl = ActionBuilder("상단주소창입력화면_URL이동", "browser", "address_input", "go_to_url").build()
    val goToCopiedUrl = ActionBuilder("상단주소창입력화면_복사한 URL이동", "browser", "address_input", "go_to_copy_url").build()
    val bookmarkTab = ActionBuilder("상단주소창입력화면_즐겨찾기탭 선택", "browser", "address_input", "bookmark_tab").build()
    val bookmarkItem = ActionBuilder("상단주소창입력화면_즐겨찾기 아이템", "browser", "address_input", "bookmark_item").build()
    val historyTab = ActionBuilder("상단주소창입력화면_방문기록탭 선택", "browser", "address_input", "history_tab").build()
    val historyItem = ActionBuilder("상단주소창입력화면_방문기록 아이템", "browser", "address_input", "history_item").build()
    val historyDeleteAll = ActionBuilder("상단주소창입력화면_방문기록 전체삭제", "browser", "address_input", "history_delete_all").build()
    val suggestItem = ActionBuilder("상단주소창입력화면_서제스트 아이템", "browser", "address_input", "suggest_item").build()
}
