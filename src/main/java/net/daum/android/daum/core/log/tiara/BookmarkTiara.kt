/*
 * Groups prebuilt click Actions for the bookmark screen. All use layer1 bookmark and a layer2
 * naming the control, with the default page, section, type and tracker. Entries are created when
 * the object is first used, and nothing is sent until a caller invokes send or track on one.
 */
package net.daum.android.daum.core.log.tiara

object BookmarkTiara {
    init {
        ActionBuilder("즐겨찾기_닫기", "bookmark", "close").build()
    }

    val item = Action(ActionBuilder("즐겨찾기_아이템", "bookmark", "item"))
    val allView = Action(ActionBuilder("즐겨찾기_전체보기", "bookmark", "all_view"))
    val folderView = Action(ActionBuilder("즐겨찾기_폴더보기", "bookmark", "folder_view"))
    val addNewFolder = Action(ActionBuilder("즐겨찾기_새폴더추가", "bookmark", "add_new_folder"))
    val edit = Action(ActionBuilder("즐겨찾기_편집", "bookmark", "edit"))

    val editDelete = Action(ActionBuilder("즐겨찾기_편집 삭제", "bookmark", "edit_delete"))
    val editMove = Action(ActionBuilder("즐겨찾기_편집 폴더이동", "bookmark", "edit_move"))
    val editEdit = Action(ActionBuilder("즐겨찾기_편집 수정", "bookmark", "edit_edit"))
    val editHomeAdd = Action(ActionBuilder("즐겨찾기_편집 홈화면추가", "bookmark", "edit_home_add"))
    val editSelectAll = Action(ActionBuilder("즐겨찾기_편집 전체선택", "bookmark", "edit_select_all"))
    val editReleaseAll = Action(ActionBuilder("즐겨찾기_편집 전체해제", "bookmark", "edit_release_all"))
}
