/*
 * Immutable screen state for creating or editing a bookmark folder; the defaults describe an empty
 * title with confirm disabled and no error shown.
 */
package net.daum.android.daum.features.bookmark.folderedit

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.utils.DaumString

data class BookmarkFolderEditUiState(
    val title: DaumString = DaumString.Text(""),
    val folderTitle: String = "",
    val enableConfirmButton: Boolean = false,
    val showFolderTitleClearButton: Boolean = false,
    val showError: Boolean = false,
    val events: StateEventList<BookmarkFolderEditEvent> = StateEventList(),
)
