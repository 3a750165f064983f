/*
 * Holds one bookmarked page for display: the shared bookmark fields plus the page's url, which
 * folders lack.
 */
package net.daum.android.daum.ui.bookmark

import net.daum.android.daum.core.ui.utils.DaumString

data class BookmarkPageUiModel(
    override val id: Long,
    override val name: DaumString,
    override val position: Long,
    override val isChecked: Boolean,
    override val isEditable: Boolean,
    override val isNew: Boolean,
    val url: String
) : BookmarkUiModel()
