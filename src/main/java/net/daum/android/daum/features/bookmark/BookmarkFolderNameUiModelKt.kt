/*
 * Maps the core folder-name model onto its UI form. Default becomes the resource-backed Default,
 * and Fixed wraps its raw string in DaumString.Text.
 */
package net.daum.android.daum.features.bookmark

import net.daum.android.daum.core.model.bookmark.BookmarkFolderNameModel
import net.daum.android.daum.core.ui.utils.DaumString

internal fun BookmarkFolderNameModel.toUiModel() = when (this) {
    is BookmarkFolderNameModel.Default -> BookmarkFolderNameUiModel.Default
    is BookmarkFolderNameModel.Fixed -> BookmarkFolderNameUiModel.Fixed(DaumString.Text(value))
}
