/*
 * Holds shared, prebuilt Click actions for bookmark screens, all with layer1 bookmark, the default
 * page and the home section. Each is built once, when the object is first loaded. A caller that
 * needs properties or formatting must start from newBuilder rather than change these.
 */
package net.daum.android.daum.tiara

object BookmarkTiara {
    val close = ActionBuilder("즐겨찾기_닫기", "bookmark", "close").build()
    val item = ActionBuilder("즐겨찾기_아이템", "bookmark", "item").build()
    val filterAll = ActionBuilder("즐겨찾기_전체보기", "bookmark", "all_view").build()
    val filterFolder = ActionBuilder("즐겨찾기_폴더보기", "bookmark", "folder_view").build()
    val addFolder = ActionBuilder("즐겨찾기_새폴더추가", "bookmark", "add_new_folder").build()
    val edit = ActionBuilder("즐겨찾기_편집", "bookmark", "edit").build()
    val editDelete = ActionBuilder("즐겨찾기_편집 삭제", "bookmark", "edit_delete").build()
    val editMove = ActionBuilder("즐겨찾기_편집 폴더이동", "bookmark", "edit_move").build()
    val editEdit = ActionBuilder("즐겨찾기_편집 수정", "bookmark", "edit_edit").build()
    val editHomeShortcut = ActionBuilder("즐겨찾기_편집 홈화면추가", "bookmark", "edit_home_add").build()
    val editSelectAll = ActionBuilder("즐겨찾기_편집 전체선택", "bookmark", "edit_select_all").build()
    val editReleaseAll = ActionBuilder("즐겨찾기_편집 전체해제", "bookmark", "edit_release_all").build()
    /**
     * The two sync entries use bookmark_sync as layer2 and put the choice in layer3.
     */
    val restoreOk = ActionBuilder("즐겨찾기_동기화 복원 확인", "bookmark", "bookmark_sync", "restore_ok").build()
    val restoreLater = ActionBuilder("즐겨찾기_동기화 복원 다음에", "bookmark", "bookmark_sync", "restore_later").build()
}
