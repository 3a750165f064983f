/*
 * Closing outcomes for folder editing: finish with the title, the edit mode and the folder id, or
 * a plain finish.
 */
package net.daum.android.daum.features.bookmark.folderedit

sealed class BookmarkFolderEditEvent {
    data class FinishWithData(val title: String, val isEditMode: Boolean, val folderId: Long): BookmarkFolderEditEvent()

    data object Finish : BookmarkFolderEditEvent()
}
