/*
 * Derives the menu states of a bookmark list from the current folder id, each item's selection
 * flag and a menusDisabled flag. The constructor walks the item list in several separate passes,
 * most of them stopping at the first deciding item. It stores one MenuItemState per action plus
 * whether the selection is partial. The delete, move, modify and add-shortcut states are computed
 * as off whenever menusDisabled is true, while the select-all and deselect-all states receive the
 * inverted flag directly. equals and hashCode use all nine fields.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BookmarkListMenuUiState {
    public final boolean isPartiallySelected;
    public final MenuItemState newFolderMenu;
    public final MenuItemState editMenu;
    public final MenuItemState selectAllMenu;
    public final MenuItemState deselectAllMenu;
    public final MenuItemState deleteMenu;
    public final MenuItemState moveFolderMenu;
    public final MenuItemState modifyMenu;
    public final MenuItemState addShortcutMenu;

    public BookmarkListMenuUiState(long folderId, List<? extends BookmarkListItem> list, boolean menusDisabled) {
        // A null list fails here with NullPointerException before any pass runs.
        list.getClass();
        Iterable iterable = (Iterable) list;
        // The emptiness short-cuts below apply only to a Collection. A List always is one, so
        // every guarded pass skips iteration for an empty list.
        boolean isCollection = iterable instanceof Collection;

        // At least one item is selected and at least one is not
        boolean partiallySelected = false;
        // Runs two passes: the first looks for any selected item, the second for any unselected
        // one. For example, [selected, unselected] gives true, while [selected, selected] or an
        // empty list gives false.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            boolean anySelected = false;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((BookmarkListItem) it.next()).isSelected()) {
                    anySelected = true;
                    break;
                }
            }
            if (anySelected) {
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    if (!((BookmarkListItem) it2.next()).isSelected()) {
                        partiallySelected = true;
                        break;
                    }
                }
            }
        }
        // The second argument is true only for folder id 0, and the third is always false here.
        MenuItemState menuItemState = new MenuItemState(2, folderId == 0L, false);
        // The third argument is true exactly when the list has at least one item; neither
        // selection nor menusDisabled affects this state.
        MenuItemState menuItemState2 = new MenuItemState(1, false, !((Collection) list).isEmpty());

        // True when some item is unselected. For example, three of three items selected gives
        // false, and an empty list also gives false.
        boolean anyUnselected = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                if (!((BookmarkListItem) it3.next()).isSelected()) {
                    anyUnselected = true;
                    break;
                }
            }
        }
        boolean menusEnabled = !menusDisabled;
        MenuItemState menuItemState3 = new MenuItemState(anyUnselected, menusEnabled);

        // Recomputes the anyUnselected test in a separate pass. The deselect-all state is built
        // from its negation, which is true when every item is selected or the list is empty.
        boolean anyUnselectedForDeselect = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it4 = iterable.iterator();
            while (it4.hasNext()) {
                if (!((BookmarkListItem) it4.next()).isSelected()) {
                    anyUnselectedForDeselect = true;
                    break;
                }
            }
        }
        MenuItemState menuItemState4 = new MenuItemState(!anyUnselectedForDeselect, menusEnabled);

        boolean deleteEnabled = false;
        // Requires menus not disabled and at least one selected item.
        if (!menusDisabled && (!isCollection || !((Collection) iterable).isEmpty())) {
            Iterator it5 = iterable.iterator();
            while (it5.hasNext()) {
                if (((BookmarkListItem) it5.next()).isSelected()) {
                    deleteEnabled = true;
                    break;
                }
            }
        }
        MenuItemState menuItemState5 = new MenuItemState(1, false, deleteEnabled);

        // Needs a matching bookmark and no locked folder
        boolean moveFolderEnabled = false;
        if (!menusDisabled && (!isCollection || !((Collection) iterable).isEmpty())) {
            boolean anyReadOnlyBookmark = false;
            Iterator it6 = iterable.iterator();
            while (it6.hasNext()) {
                BookmarkListItem item = (BookmarkListItem) it6.next();
                if (item instanceof BookmarkItem && ((BookmarkItem) item).isReadOnly) {
                    anyReadOnlyBookmark = true;
                    break;
                }
            }
            // The locked-folder scan runs only once some read-only BookmarkItem exists. For
            // example, [read-only bookmark, unlocked folder] gives true, and adding a locked
            // FolderParams gives false.
            if (anyReadOnlyBookmark) {
                boolean anyLockedFolder = false;
                Iterator it7 = iterable.iterator();
                while (it7.hasNext()) {
                    BookmarkListItem item = (BookmarkListItem) it7.next();
                    if (item instanceof FolderParams && ((FolderParams) item).isLocked) {
                        anyLockedFolder = true;
                        break;
                    }
                }
                moveFolderEnabled = !anyLockedFolder;
            }
        }
        MenuItemState menuItemState6 = new MenuItemState(1, false, moveFolderEnabled);

        // Exactly one selected item
        boolean modifyEnabled = false;
        if (!menusDisabled) {
            int selectedCount = 0;
            for (Object obj : iterable) {
                // Counts every selected item without stopping early, and a count that wraps
                // negative is handed to CollectionUtils.throwOverflow. Two selected items give 2,
                // so modifyEnabled stays false.
                if (((BookmarkListItem) obj).isSelected() && ++selectedCount < 0) {
                    CollectionUtils.throwOverflow();
                }
            }
            modifyEnabled = selectedCount == 1;
        }
        MenuItemState menuItemState7 = new MenuItemState(1, false, modifyEnabled);

        // Exactly one matching bookmark and no locked folder
        boolean addShortcutEnabled = false;
        if (!menusDisabled) {
            int bookmarkCount = 0;
            for (Object obj : iterable) {
                BookmarkListItem item = (BookmarkListItem) obj;
                // Only BookmarkItems whose isReadOnly is true are counted; other item types never
                // add to the count.
                if (item instanceof BookmarkItem && ((BookmarkItem) item).isReadOnly && ++bookmarkCount < 0) {
                    CollectionUtils.throwOverflow();
                }
            }
            // The locked-folder scan runs only with exactly one such bookmark. For example, two
            // read-only bookmarks leave the flag false without any scan.
            if (bookmarkCount == 1) {
                boolean anyLockedFolder = false;
                Iterator it8 = iterable.iterator();
                while (it8.hasNext()) {
                    BookmarkListItem item = (BookmarkListItem) it8.next();
                    if (item instanceof FolderParams && ((FolderParams) item).isLocked) {
                        anyLockedFolder = true;
                        break;
                    }
                }
                addShortcutEnabled = !anyLockedFolder;
            }
        }
        MenuItemState menuItemState8 = new MenuItemState(1, false, addShortcutEnabled);

        this.isPartiallySelected = partiallySelected;
        this.newFolderMenu = menuItemState;
        this.editMenu = menuItemState2;
        this.selectAllMenu = menuItemState3;
        this.deselectAllMenu = menuItemState4;
        this.deleteMenu = menuItemState5;
        this.moveFolderMenu = menuItemState6;
        this.modifyMenu = menuItemState7;
        this.addShortcutMenu = menuItemState8;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkListMenuUiState)) {
            return false;
        }
        BookmarkListMenuUiState bookmarkListMenuUiState = (BookmarkListMenuUiState) obj;
        // Compares the boolean first, then each menu state through UiComposablesKt.areEqual in
        // declaration order; the first mismatch returns false.
        if (this.isPartiallySelected != bookmarkListMenuUiState.isPartiallySelected || !UiComposablesKt.areEqual(this.newFolderMenu, bookmarkListMenuUiState.newFolderMenu) || !UiComposablesKt.areEqual(this.editMenu, bookmarkListMenuUiState.editMenu) || !UiComposablesKt.areEqual(this.selectAllMenu, bookmarkListMenuUiState.selectAllMenu) || !UiComposablesKt.areEqual(this.deselectAllMenu, bookmarkListMenuUiState.deselectAllMenu) || !UiComposablesKt.areEqual(this.deleteMenu, bookmarkListMenuUiState.deleteMenu) || !UiComposablesKt.areEqual(this.moveFolderMenu, bookmarkListMenuUiState.moveFolderMenu) || !UiComposablesKt.areEqual(this.modifyMenu, bookmarkListMenuUiState.modifyMenu) || !UiComposablesKt.areEqual(this.addShortcutMenu, bookmarkListMenuUiState.addShortcutMenu)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, starting from the
        // boolean's hash.
        return this.addShortcutMenu.hashCode() + ((this.modifyMenu.hashCode() + ((this.moveFolderMenu.hashCode() + ((this.deleteMenu.hashCode() + ((this.deselectAllMenu.hashCode() + ((this.selectAllMenu.hashCode() + ((this.editMenu.hashCode() + ((this.newFolderMenu.hashCode() + (Boolean.hashCode(this.isPartiallySelected) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "BookmarkListMenuUiState(isPartiallySelected=" + this.isPartiallySelected + ", newFolderMenu=" + this.newFolderMenu + ", editMenu=" + this.editMenu + ", selectAllMenu=" + this.selectAllMenu + ", deselectAllMenu=" + this.deselectAllMenu + ", deleteMenu=" + this.deleteMenu + ", moveFolderMenu=" + this.moveFolderMenu + ", modifyMenu=" + this.modifyMenu + ", addShortcutMenu=" + this.addShortcutMenu + ")";
    }
}
