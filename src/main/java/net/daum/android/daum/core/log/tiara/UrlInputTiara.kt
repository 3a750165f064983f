/*
 * Lists the log actions for the URL input screen as reusable constants, all under the url_input
 * section: cancelling, moving to a typed or copied URL, the bookmark and history tabs with their
 * items, clearing all history and picking a suggestion.
 */
package net.daum.android.daum.core.log.tiara

object UrlInputTiara {
    val cancelAction = Action(
        ActionBuilder(
            "URL 입력_취소",
            "url_input",
            "cancel"
        )
    )

    val goToUrlAction = Action(
        ActionBuilder(
            "URL 입력_URL이동",
            "url_input",
            "go_to_url"
        )
    )

    /**
     * Kept apart from goToUrlAction so that moving through a copied URL is logged under its own
     * name, go_to_copy_url.
     */
    val goToCopyUrlAction = Action(
        ActionBuilder(
            "URL 입력_복사한 URL이동",
            "url_input",
            "go_to_copy_url"
        )
    )

    /**
     * Each tab has one constant for selecting the tab and one for tapping an item in it.
     */
    val bookmarkTabAction = Action(
        ActionBuilder(
            "URL 입력_즐겨찾기 탭 선택",
            "url_input",
            "bookmark_tab"
        )
    )

    val bookmarkItemAction = Action(
        ActionBuilder(
            "URL 입력_즐겨찾기 탭 아이템",
            "url_input",
            "bookmark_item"
        )
    )

    val historyTabAction = Action(
        ActionBuilder(
            "URL 입력_방문기록 탭 선택",
            "url_input",
            "history_tab"
        )
    )

    val historyItemAction = Action(
        ActionBuilder(
            "URL 입력_방문기록 탭 아이템",
            "url_input",
            "history_item"
        )
    )

    /**
     * Logged for clearing the whole history list; no action for deleting a single entry is defined
     * here.
     */
    val historyDeleteAllAction = Action(
        ActionBuilder(
            "URL 입력_방문기록 탭 전체삭제",
            "url_input",
            "history_delete_all"
        )
    )

    val suggestItemAction = Action(
        ActionBuilder(
            "URL 입력_서제스트 아이템",
            "url_input",
            "suggest_item"
        )
    )
}
