/*
 * Defines Actions for the visit-history list and its edit mode. Most are wrapped with Action(...),
 * while the first two call build() on the builder directly.
 */
package net.daum.android.daum.core.log.tiara

object HistoryTiara {

    /**
     * tab logs the close control under section bookmark. tabITem, labelled as selecting the
     * history tab, uses section history and component tab.
     */
    val tab = ActionBuilder("방문기록_닫기", "bookmark", "close").build()
    val tabITem = ActionBuilder("방문기록_선택", "history", "tab").build()

    val item = Action(ActionBuilder("방문기록_아이템", "history", "item"))
    val edit = Action(ActionBuilder("방문기록_편집", "history", "edit"))
    val editDelete = Action(ActionBuilder("방문기록_편집 삭제", "history", "edit_delete"))
    val editSelectAll = Action(ActionBuilder("방문기록_편집 전체선택", "history", "edit_select_all"))
    val editReleaseAll = Action(ActionBuilder("방문기록_편집 전체해제", "history", "edit_release_all"))
}
