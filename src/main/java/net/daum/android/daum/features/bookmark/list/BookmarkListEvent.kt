/*
 * One-shot actions that the bookmark list emits: opening a url or a folder, showing a toast,
 * requesting a folder or page modification, and adding a shortcut for a page.
 */
package net.daum.android.daum.features.bookmark.list

import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.bookmark.BookmarkFolderUiModel
import net.daum.android.daum.features.bookmark.BookmarkPageUiModel

sealed class BookmarkListEvent(
) {
    /**
     * The url is nullable, so receivers must handle a missing address.
     */
    data class OpenUrl(val url: String?) : BookmarkListEvent()

    /**
     * 폴더 정보 수정 클릭 이벤트
     */
    data class ShowFolderModify(val item: BookmarkFolderUiModel) : BookmarkListEvent()

    /**
     * 아이템 정보 수정 클릭 이벤트
     */
    data class ShowPageModify(val item: BookmarkPageUiModel) : BookmarkListEvent()

    data class ShowToast(val message: DaumString) : BookmarkListEvent()

    data class OpenFolder(val folderId: Long) : BookmarkListEvent()

    data class AddShortcut(val item: BookmarkPageUiModel) : BookmarkListEvent()
}
