/*
 * Signals to show or hide the folder list's loading indicator.
 */
package net.daum.android.daum.features.bookmark.folder

sealed class BookmarkFolderEvent {
    data object ShowLoadingIndicator : BookmarkFolderEvent()
    data object HideLoadingIndicator : BookmarkFolderEvent()
}
