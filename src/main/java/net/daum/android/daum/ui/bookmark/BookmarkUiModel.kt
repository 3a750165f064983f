/*
 * Defines the fields shared by bookmark page and folder UI models, and a copyWith that changes
 * them without knowing the concrete subtype.
 */
package net.daum.android.daum.ui.bookmark

import net.daum.android.daum.core.ui.utils.DaumString

sealed class BookmarkUiModel {
    abstract val id: Long
    abstract val name: DaumString
    abstract val position: Long
    abstract val isChecked: Boolean
    abstract val isEditable: Boolean
    abstract val isNew: Boolean

    fun copyWith(
        id: Long = this.id,
        name: DaumString = this.name,
        position: Long = this.position,
        isChecked: Boolean = this.isChecked,
        isEditable: Boolean = this.isEditable,
        isNew: Boolean = this.isNew
    ): BookmarkUiModel {
        // The when covers both sealed subtypes without an else branch; a page keeps its url
        // unchanged, and a folder recomputes isRoot from whatever id is passed.
        return when (this) {
            is BookmarkPageUiModel -> {
                this.copy(id, name, position, isChecked, isEditable, isNew, url = this.url)
            }
            is BookmarkFolderUiModel -> {
                this.copy(id, name, position, isChecked, isEditable, isNew)
            }
        }
    }
}
