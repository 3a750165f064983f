/*
 * Works out the visible and enabled flags for each bookmark list menu entry from the folder id,
 * the drag state, the filter and which items are checked. All flags are computed once, when the
 * object is built. The constructor inputs are not kept as properties. So equals, hashCode and
 * toString look only at the eight resulting menus, and two states built from different items but
 * giving the same menus compare equal.
 */
package net.daum.android.daum.features.bookmark.list

import net.daum.android.daum.features.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.features.bookmark.BookmarkPageUiModel
import net.daum.android.daum.features.bookmark.BookmarkUiModel
import net.daum.android.daum.ui.bookmark.list.BookmarkListFilter as BookmarkListFilterUiModel

class BookmarkListMenuUiState(
    parentId: Long,
    isItemDrag: Boolean,
    filter: BookmarkListFilterUiModel,
    items: List<BookmarkUiModel>,
) {
    /**
     * On an empty list this is false. Select-all is then hidden and deselect-all is shown.
     */
    private val hasUncheckedItem = items.any { !it.isChecked }
    private val checkedCount = items.count { it.isChecked }
    /**
     * Only checked page items count here; checked folders are left out. For example, 2 checked
     * pages plus 1 checked folder gives 2.
     */
    private val checkedPageCount = items.count { it is BookmarkPageUiModel && it.isChecked }
    private val hasCheckedFolder = items.any { it is BookmarkFolderUiModel && it.isChecked }
    private val hasCheckedPage = checkedPageCount > 0

    // 새 폴더 버튼: 최상위 목록(parentId == 0)에서만 표시
    val newFolderMenu = BookmarkListMenu(
        isVisible = parentId == 0L,
    )

    val editMenu = BookmarkListMenu(
        isEnabled = filter == BookmarkListFilterUiModel.ALL && items.isNotEmpty(),
    )

    val selectAllMenu = BookmarkListMenu(
        isVisible = hasUncheckedItem,
        isEnabled = !isItemDrag,
    )

    /**
     * This uses the negation of the flag that select-all uses, so exactly one of the two is
     * visible. For example, with all 3 items checked, only deselect-all shows.
     */
    val deselectAllMenu = BookmarkListMenu(
        isVisible = !hasUncheckedItem,
        isEnabled = !isItemDrag,
    )

    val deleteMenu = BookmarkListMenu(
        isEnabled = !isItemDrag && checkedCount > 0,
    )

    /**
     * A selection that mixes pages and folders disables moving. For example, 2 checked pages plus
     * 1 checked folder gives false.
     */
    val moveFolderMenu = BookmarkListMenu(
        isEnabled = !isItemDrag && hasCheckedPage && !hasCheckedFolder,
    )

    /**
     * Both folders and pages count toward the single checked item.
     */
    val modifyMenu = BookmarkListMenu(
        isEnabled = !isItemDrag && checkedCount == 1,
    )

    /**
     * With one checked page plus one checked folder, checkedPageCount is 1, but the checked folder
     * still disables this entry.
     */
    val addShortcutMenu = BookmarkListMenu(
        isEnabled = !isItemDrag && checkedPageCount == 1 && !hasCheckedFolder,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkListMenuUiState) return false
        return newFolderMenu == other.newFolderMenu &&
            editMenu == other.editMenu &&
            selectAllMenu == other.selectAllMenu &&
            deselectAllMenu == other.deselectAllMenu &&
            deleteMenu == other.deleteMenu &&
            moveFolderMenu == other.moveFolderMenu &&
            modifyMenu == other.modifyMenu &&
            addShortcutMenu == other.addShortcutMenu
    }

    /**
     * Combines the same eight menus as equals, in the same order, with the multiplier 31, so equal
     * states hash equally.
     */
    override fun hashCode(): Int {
        var result = newFolderMenu.hashCode()
        result = 31 * result + editMenu.hashCode()
        result = 31 * result + selectAllMenu.hashCode()
        result = 31 * result + deselectAllMenu.hashCode()
        result = 31 * result + deleteMenu.hashCode()
        result = 31 * result + moveFolderMenu.hashCode()
        result = 31 * result + modifyMenu.hashCode()
        result = 31 * result + addShortcutMenu.hashCode()
        return result
    }

    override fun toString(): String =
        "BookmarkListMenuUiState(newFolderMenu=$newFolderMenu, editMenu=$editMenu, selectAllMenu=$selectAllMenu, " +
            "deselectAllMenu=$deselectAllMenu, deleteMenu=$deleteMenu, moveFolderMenu=$moveFolderMenu, " +
            "modifyMenu=$modifyMenu, addShortcutMenu=$addShortcutMenu)"
}
