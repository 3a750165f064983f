/*
 * Holds Action entries for the multi_tab screen, one per tab operation: add, delete, delete all
 * and close. Each passes a name, "multi_tab" and an operation key.
 */
package net.daum.android.daum.core.log.tiara

object MultiTabTiara {
    val addTabAction = Action(ActionBuilder("열린페이지_탭추가", "multi_tab", "add"))
    val deleteTabAction = Action(ActionBuilder("열린페이지_탭삭제", "multi_tab", "del"))
    val closeAction = Action(ActionBuilder("열린페이지_닫기", "multi_tab", "close"))
    val deleteAllTabsAction = Action(ActionBuilder("열린페이지_탭모두닫기", "multi_tab", "del_all"))
}
