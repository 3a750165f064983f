package net.daum.android.daum.tiara

/**
 * Every action shares section "url_input". page is a readable label and layer1 the key. Each value
 * is built once, on first access to this object.
 */
object UrlInputTiara { // URL입력 // url_input

    val cancel = ActionBuilder(
        page = "URL 입력_취소",
        section = "url_input",
        layer1 = "cancel"
    ).build()

    val goToUrl = ActionBuilder(
        page = "URL 입력_URL이동",
        section = "url_input",
        layer1= "go_to_url"
    ).build()

    val goToCopiedUrl = ActionBuilder(
        page = "URL 입력_복사한 URL이동",
        section = "url_input",
        layer1= "go_to_copy_url"
    ).build()

    val bookmarkTab = ActionBuilder(
        page = "URL 입력_즐겨찾기 탭 선택",
        section = "url_input",
        layer1= "bookmark_tab"
    ).build()

    val bookmarkItem = ActionBuilder(
        page = "URL 입력_즐겨찾기 탭 아이템",
        section = "url_input",
        layer1= "bookmark_item"
    ).build()

    val historyTab = ActionBuilder(
        page = "URL 입력_방문기록 탭 선택",
        section = "url_input",
        layer1= "history_tab"
    ).build()

    val historyItem = ActionBuilder(
        page = "URL 입력_방문기록 탭 아이템",
        section = "url_input",
        layer1= "history_item"
    ).build()

    val historyDeleteAll = ActionBuilder(
        page = "URL 입력_방문기록 탭 전체삭제",
        section = "url_input",
        layer1= "history_delete_all"
    ).build()

    val suggestItem = ActionBuilder(
        page = "URL 입력_서제스트 아이템",
        section = "url_input",
        layer1= "suggest_item"
    ).build()
}
