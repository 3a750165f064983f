/*
 * Holds the bookmark list screen's inputs and derives empty-state, selection and folder flags from
 * them. It also builds a BookmarkListMenuUiState from the same parentId, drag flag, filter and
 * items.
 */
package net.daum.android.daum.ui.bookmark.list

import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.ui.bookmark.BookmarkUiModel

data class BookmarkListUiState(
    val parentId: Long,
    val isFilterEnabled: Boolean,
    val isMenuEnabled: Boolean,
    val isItemDrag: Boolean,
    val isVisible: Boolean,
    val title: DaumString,
    val items: List<BookmarkUiModel>,
    val filter: BookmarkListFilter,
    val isEditMode: Boolean,
    val showLoading: Boolean,
    val showLoadingIndicator: Boolean,
) {
    /**
     * The empty state shows only once loading is over and there are no items, and only when menus
     * are enabled or the list is at the root.
     */
    val isEmptyList = showLoading.not() && items.isEmpty() && (isMenuEnabled || parentId == 0L)
    val isSelectionEnabled = isFilterEnabled && isEditMode.not() && showLoading.not() && items.isNotEmpty()
    val hasFolders = items.any { it is BookmarkFolderUiModel }
    val isInFolder = isMenuEnabled.not() && parentId != 0L
    /**
     * Because it also requires isSelectionEnabled, an empty list, edit mode or loading hides the
     * new-folder button.
     */
    val isNewFolderVisible =
        isVisible && isMenuEnabled && isSelectionEnabled && filter == BookmarkListFilter.FOLDER

    val menuState = BookmarkListMenuUiState(
        parentId,
        isItemDrag,
        filter,
        items
    )
}
