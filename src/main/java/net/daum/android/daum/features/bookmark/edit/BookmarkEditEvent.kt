/*
 * Closed set of one-shot events for bookmark editing, covering keyboard and focus changes, moving
 * to folder selection for a folder id, toast messages and closing.
 */
package net.daum.android.daum.features.bookmark.edit

import net.daum.android.daum.core.ui.utils.DaumString

sealed class BookmarkEditEvent {
    data object HideKeyboard : BookmarkEditEvent()
    data object FocusToBookmarkUrl : BookmarkEditEvent()
    data object FocusToBookmarkTitle : BookmarkEditEvent()
    data class GoToFolderSelectScreen(val folderId: Long) : BookmarkEditEvent()
    data class ShowToastMessage(val message: DaumString) : BookmarkEditEvent()
    data object Finish : BookmarkEditEvent()
    data object StartTitleEdit : BookmarkEditEvent()
}
