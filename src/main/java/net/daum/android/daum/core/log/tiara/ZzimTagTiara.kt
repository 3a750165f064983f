/*
 * Defines two zzim tag list log actions that share zzim and tag_list and differ only in list_all
 * or item.
 */
package net.daum.android.daum.core.log.tiara

object ZzimTagTiara {
    val listAllAction: Action = Action(
        ActionBuilder(
            "찜_태그리스트_전체목록",
            "zzim",
            "tag_list",
            "list_all",
        )
    )

    val itemAction: Action = Action(
        ActionBuilder(
            "찜_태그리스트_아이템",
            "zzim",
            "tag_list",
            "item",
        )
    )
}
