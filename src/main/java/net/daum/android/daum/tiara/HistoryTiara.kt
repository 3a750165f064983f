/*
 * Holds tracking actions for the visit history screen and its edit mode, each built once from a
 * three-argument ActionBuilder when the object is first accessed.
 */
package net.daum.android.daum.tiara

object HistoryTiara {
    val close = ActionBuilder("방문기록_닫기", "bookmark", "close").build()
    val tab = ActionBuilder("방문기록_선택", "history", "tab").build()
    val item = ActionBuilder("방문기록_아이템", "history", "item").build()
    val edit = ActionBuilder("방문기록_편집", "history", "edit").build()
    val editDelete = ActionBuilder("방문기록_편집 삭제", "history", "edit_delete").build()
    val editSelectAll = ActionBuilder("방문기록_편집 전체선택", "history", "edit_select_all").build()
    val editReleaseAll = ActionBuilder("방문기록_편집 전체해제", "history", "edit_release_all").build()

}
