package net.daum.android.daum.tiara

/**
 * Both share "zzim" and "tag_list". The last argument tells the list from an item.
 */
object ZzimTagTiara { // 찜 > 태그 리스트

    val all = ActionBuilder("찜_태그리스트_전체목록", "zzim", "tag_list", "list_all").build()

    val item = ActionBuilder("찜_태그리스트_아이템", "zzim", "tag_list", "item").build()
}
