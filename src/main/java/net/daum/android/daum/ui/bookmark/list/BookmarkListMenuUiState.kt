/*
 * Works out whether each bookmark-list menu entry is visible or enabled, using the folder id, the
 * drag state, the filter and which items are checked. These values are computed once, at
 * construction. Equality, hashing and toString use only the eight derived menus, so states built
 * from different inputs that yield the same menus are equal.
 */
package net.daum.android.daum.ui.bookmark.list

import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.ui.bookmark.BookmarkPageUiModel
import net.daum.android.daum.ui.bookmark.BookmarkUiModel

class BookmarkListMenuUiState(
    parentId: Long,
    isItemDrag: Boolean,
    filter: BookmarkListFilter,
    items: List<BookmarkUiModel>
) {
    /**
     * The new-folder entry is visible only at the root, where parentId is 0.
     */
    val newFolderMenu = BookmarkListMenu(isVisible = parentId == 0L)
    /**
     * Edit needs the ALL filter and at least one item, and ignores the drag state and checks.
     */
    val editMenu = BookmarkListMenu(isEnabled = filter == BookmarkListFilter.ALL && items.isNotEmpty())
    /**
     * Select-all and deselect-all get opposite first arguments. On an empty list all{} is true, so
     * deselect-all gets true and select-all gets false.
     */
    val selectAllMenu = BookmarkListMenu(!items.all { it.isChecked }, isItemDrag.not())
    val deselectAllMenu = BookmarkListMenu(items.all { it.isChecked }, isItemDrag.not())
    val deleteMenu = BookmarkListMenu(isEnabled = isItemDrag.not() && items.any { it.isChecked })
    /**
     * Two checked pages pass, but one checked page plus one checked folder fails.
     */
    val moveFolderMenu = BookmarkListMenu(
        isEnabled = isItemDrag.not()
                && items.any { it.isChecked && it is BookmarkPageUiModel }
                && items.none { it.isChecked && it is BookmarkFolderUiModel })
    /**
     * Exactly one checked item, page or folder.
     */
    val modifyMenu = BookmarkListMenu(isEnabled = isItemDrag.not() && items.count { it.isChecked } == 1)
    /**
     * A single checked folder fails here, because it is neither a checked page nor allowed by
     * none{}.
     */
    val addShortcutMenu = BookmarkListMenu(
        isEnabled = isItemDrag.not()
                && items.count { it.isChecked && it is BookmarkPageUiModel } == 1
                && items.none { it.isChecked && it is BookmarkFolderUiModel })

    /**
     * Only the derived menus are compared, because the constructor parameters are not kept as
     * properties.
     */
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

    override fun toString() = buildString {
        append("BookmarkListMenuUiState(")
        append("newFolderMenu=$newFolderMenu, ")
        append("editMenu=$editMenu, ")
        append("selectAllMenu=$selectAllMenu, ")
        append("deselectAllMenu=$deselectAllMenu, ")
        append("deleteMenu=$deleteMenu, ")
        append("moveFolderMenu=$moveFolderMenu, ")
        append("modifyMenu=$modifyMenu, ")
        append("addShortcutMenu=$addShortcutMenu)")
    }
}
