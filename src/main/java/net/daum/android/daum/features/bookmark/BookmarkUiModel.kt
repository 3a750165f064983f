/*
 * Sealed base for bookmark list rows, pages and folders, declaring the fields every row exposes.
 * copy rebuilds a row of the same subtype with a new check state, so callers can toggle selection
 * without knowing the row's kind.
 */
package net.daum.android.daum.features.bookmark

import net.daum.android.daum.core.ui.utils.DaumString

sealed class BookmarkUiModel {
    abstract val id: Long
    abstract val name: DaumString
    abstract val position: Long
    abstract val isChecked: Boolean
    abstract val isEditable: Boolean
    abstract val isNew: Boolean

    /**
     * Only isChecked and, optionally, isEditable change, and every other field is carried over.
     * For example, a page copied with isChecked = true keeps its id, name and url. A new subclass
     * makes this when non-exhaustive until a branch is added.
     */
    fun copy(isChecked: Boolean, isEditable: Boolean = this.isEditable): BookmarkUiModel = when (this) {
        is BookmarkPageUiModel -> BookmarkPageUiModel(
            id = id,
            name = name,
            position = position,
            isChecked = isChecked,
            isEditable = isEditable,
            isNew = isNew,
            url = url
        )

        is BookmarkFolderUiModel -> BookmarkFolderUiModel(
            id = id,
            name = name,
            position = position,
            isChecked = isChecked,
            isEditable = isEditable,
            isNew = isNew
        )
    }
}
