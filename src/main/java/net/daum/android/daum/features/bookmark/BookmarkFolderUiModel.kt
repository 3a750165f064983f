/*
 * Folder row in the bookmark list, with only the fields shared through BookmarkUiModel.
 */
package net.daum.android.daum.features.bookmark

import net.daum.android.daum.core.ui.utils.DaumString

data class BookmarkFolderUiModel(
    override val id: Long,
    override val name: DaumString,
    override val position: Long,
    override val isChecked: Boolean,
    override val isEditable: Boolean,
    override val isNew: Boolean
) : BookmarkUiModel() {
    /**
     * Computed once from the constructor id, so an id of 0 gives true and any other id gives
     * false.
     */
    val isIdZero = id == 0L
}
