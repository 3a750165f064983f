/*
 * Defines ten fixed zzim log actions, each an Action around an ActionBuilder with a Korean label
 * and three English strings. The second string groups them as tag_list (one action), list (two)
 * and item (seven).
 */
package net.daum.android.daum.core.log.tiara

object ZzimTiara {
    /**
     * Shares zzim and tag_list with the two actions in ZzimTagTiara, but ends in tab instead of
     * list_all or item.
     */
    val tabAction: Action = Action(
        ActionBuilder(
            "찜_태그리스트(#클릭)_선택",
            "zzim",
            "tag_list",
            "tab",
        )
    )

    /**
     * The label keeps its parenthesized note and inner space exactly as written in the string.
     */
    val listAllAction: Action = Action(
        ActionBuilder(
            "찜_리스트_전체목록 (특정태그로 소팅된 상태)",
            "zzim",
            "list",
            "list_all",
        )
    )

    val listItemAction: Action = Action(
        ActionBuilder(
            "찜_리스트_아이템",
            "zzim",
            "list",
            "item",
        )
    )

    val moreAction: Action = Action(
        ActionBuilder(
            "찜_아이템_더보기",
            "zzim",
            "item",
            "more",
        )
    )

    val tagAction: Action = Action(
        ActionBuilder(
            "찜_아이템_태그",
            "zzim",
            "item",
            "tag",
        )
    )

    /**
     * The three delete steps share the more_del prefix: more_del for this action, then
     * more_del_cancel or more_del_confirm.
     */
    val moreDeleteAction: Action = Action(
        ActionBuilder(
            "찜_아이템더보기_삭제",
            "zzim",
            "item",
            "more_del",
        )
    )

    val moreDeleteCancelAction: Action = Action(
        ActionBuilder(
            "찜_아이템더보기_삭제취소",
            "zzim",
            "item",
            "more_del_cancel",
        )
    )

    val moreDeleteConfirmAction: Action = Action(
        ActionBuilder(
            "찜_아이템더보기_삭제완료",
            "zzim",
            "item",
            "more_del_confirm",
        )
    )

    val moreTagModifyAction: Action = Action(
        ActionBuilder(
            "찜_아이템더보기_태그편집",
            "zzim",
            "item",
            "more_tag_modify",
        )
    )

    val moreShareAction: Action = Action(
        ActionBuilder(
            "찜_아이템더보기_공유",
            "zzim",
            "item",
            "more_share",
        )
    )
}
