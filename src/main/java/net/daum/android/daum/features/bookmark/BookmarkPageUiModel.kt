/*
 * Page row in the bookmark list: the shared BookmarkUiModel fields plus the page url.
 */
package net.daum.android.daum.features.bookmark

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
