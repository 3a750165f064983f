/*
 * A folder name is either a Fixed string value or the single Default object.
 */
package net.daum.android.daum.core.model.bookmark

sealed class BookmarkFolderNameModel {
    data class Fixed(
        val value: String,
    ): BookmarkFolderNameModel()

    data object Default: BookmarkFolderNameModel()
}
