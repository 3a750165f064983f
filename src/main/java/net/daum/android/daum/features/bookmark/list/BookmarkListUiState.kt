/*
 * Holds the bookmark list screen state and derives display flags and menu state from it. The
 * derived values are body properties of the data class. They are recomputed on each construction
 * or copy() but take no part in equals, hashCode or copy parameters.
 */
package net.daum.android.daum.features.bookmark.list

import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.features.bookmark.BookmarkUiModel
import net.daum.android.daum.ui.bookmark.list.BookmarkListFilter as BookmarkListFilterUiModel

data class BookmarkListUiState(
    val parentId: Long,
    val isFilterEnabled: Boolean,
    val isMenuEnabled: Boolean,
    val isItemDrag: Boolean,
    val isVisible: Boolean,
    val title: DaumString,
    val items: List<BookmarkUiModel>,
    val filter: BookmarkListFilterUiModel,
    val isEditMode: Boolean,
    val showLoading: Boolean,
    val showLoadingIndicator: Boolean,
) {
    /**
     * This depends only on parentId, isItemDrag, filter and items. So two states equal in those
     * fields get equal menu states.
     */
    val menuState = BookmarkListMenuUiState(
        parentId = parentId,
        isItemDrag = isItemDrag,
        filter = filter,
        items = items,
    )
    /**
     * Only counts as empty once loading is done. For example, a subfolder (parentId 5) with the
     * menu disabled and no items is not empty, so hasContent stays true.
     */
    val isEmpty = !showLoading && items.isEmpty() && (isMenuEnabled || parentId == 0L)
    val hasContent = !isEmpty
    // 필터가 사용 가능하고 편집 모드·로딩 중이 아니며 항목이 있을 때 필터 표시
    val showFilterBar = isFilterEnabled && !isEditMode && !showLoading && items.isNotEmpty()
    val hasFolder = items.any { it is BookmarkFolderUiModel }
    /**
     * Shown only inside a subfolder while the menu is disabled.
     */
    val showBackButton = !isMenuEnabled && parentId != 0L
    // 필터 바가 보이고 폴더 필터가 선택된 경우에만 true
    val isFolderFilter = isVisible && isMenuEnabled && showFilterBar && filter == BookmarkListFilterUiModel.FOLDER
}
