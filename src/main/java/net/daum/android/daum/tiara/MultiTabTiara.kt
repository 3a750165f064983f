/*
 * Defines three open-pages tab actions, each passing "multi_tab" as its second argument.
 */
package net.daum.android.daum.tiara

object MultiTabTiara {
    val add = ActionBuilder("열린페이지_탭추가", "multi_tab", "add").build()
    val delete = ActionBuilder("열린페이지_탭삭제", "multi_tab", "del").build()
    val close = ActionBuilder("열린페이지_닫기", "multi_tab", "close").build()
}
