package net.daum.android.daum.tiara

/**
 * Every action shares "url_input": first a readable label, then "url_input", then the key. Each value
 * is built once, on first access to this object.
 */
object UrlInputTiara { // URL입력 // url_input

    val cancel = ActionBuilder(
        "URL 입력_취소",
        "url_input",
        "cancel"
    ).build()

    val goToUrl = ActionBuilder(
        "URL 입력_URL이동",
        "url_input",
        "go_to_url"
    ).build()

    val goToCopiedUrl = ActionBuilder(
        "URL 입력_복사한 URL이동",
        "url_input",
        "go_to_copy_url"
    ).build()

    val bookmarkTab = ActionBuilder(
        "URL 입력_즐겨찾기 탭 선택",
        "url_input",
        "bookmark_tab"
    ).build()

    val bookmarkItem = ActionBuilder(
        "URL 입력_즐겨찾기 탭 아이템",
        "url_input",
        "bookmark_item"
    ).build()

    val historyTab = ActionBuilder(
        "URL 입력_방문기록 탭 선택",
        "url_input",
        "history_tab"
    ).build()

    val historyItem = ActionBuilder(
        "URL 입력_방문기록 탭 아이템",
        "url_input",
        "history_item"
    ).build()

    val historyDeleteAll = ActionBuilder(
        "URL 입력_방문기록 탭 전체삭제",
        "url_input",
        "history_delete_all"
    ).build()

    val suggestItem = ActionBuilder(
        "URL 입력_서제스트 아이템",
        "url_input",
        "suggest_item"
    ).build()
}
