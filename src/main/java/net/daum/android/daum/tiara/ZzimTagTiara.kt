package net.daum.android.daum.tiara

/**
 * Both share section "zzim" and layer1 "tag_list". layer2 tells the list from an item.
 */
object ZzimTagTiara { // 찜 > 태그 리스트

    val all = ActionBuilder(page = "찜_태그리스트_전체목록", section = "zzim", layer1 = "tag_list", layer2 = "list_all").build()

    val item = ActionBuilder(page = "찜_태그리스트_아이템", section = "zzim", layer1 = "tag_list", layer2 = "item").build()
}
