/*
 * Holds one prebuilt value for each item action, made from a label and three ids, all sharing the
 * first id "zzim". Each value is built once, on first access to the object, and then reused by
 * every caller.
 */
package net.daum.android.daum.tiara

object ZzimTiara {

    val tagList = ActionBuilder("찜_태그리스트(#클릭)_선택", "zzim", "tag_list", "tab").build()
    val allTag = ActionBuilder("찜_리스트_전체목록 (특정태그로 소팅된 상태)", "zzim", "list", "list_all").build()
    val item = ActionBuilder("찜_리스트_아이템", "zzim", "list", "item").build()
    val delete = ActionBuilder("찜_아이템_찜해제", "zzim", "item", "del").build()
    val revert = ActionBuilder("찜_아이템_찜해제 취소", "zzim", "item", "del_cancel").build()
    val more = ActionBuilder("찜_아이템_더보기", "zzim", "item", "more").build()

    val tag = ActionBuilder("찜_아이템_태그", "zzim", "item", "tag").build()
    val moreDelete = ActionBuilder("찜_아이템더보기_삭제", "zzim", "item", "more_del").build()
    val moreEdit = ActionBuilder("찜_아이템더보기_태그편집", "zzim", "item", "more_tag_modify").build()
    val moreShare = ActionBuilder("찜_아이템더보기_공유", "zzim", "item", "more_share").build()
}
