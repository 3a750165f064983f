/*
 * Holds one bookmark folder for display; an id of 0 marks the root folder.
 */
package net.daum.android.daum.ui.bookmark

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
     * Derived in the class body, so copy recomputes it from the new id.
     */
    val isRoot: Boolean = (id == 0L)
}
