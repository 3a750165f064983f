/*
 * Groups an edit type, folder id, folder name model, bookmark title and URL into one immutable
 * value.
 */
package net.daum.android.daum.core.model.bookmark

data class BookmarkEditInitResultModel(
    val editType: BookmarkEditTypeModel,
    val folderId: Long,
    val folderName: BookmarkFolderNameModel,
    val bookmarkTitle: String,
    val bookmarkUrl: String,
)
