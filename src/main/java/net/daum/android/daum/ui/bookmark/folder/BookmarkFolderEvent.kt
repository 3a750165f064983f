/*
 * One-off signals telling the folder UI to show or hide a loading indicator.
 */
package net.daum.android.daum.ui.bookmark.folder

sealed class BookmarkFolderEvent {
    object ShowLoadingIndicator : BookmarkFolderEvent()
    object HideLoadingIndicator : BookmarkFolderEvent()
}
