/*
 * Folder name for display. Default always resolves to the bookmark string resource, Fixed carries
 * literal text, and callers read value without checking which case it is.
 */
package net.daum.android.daum.features.bookmark

import net.daum.android.daum.core.ui.utils.DaumString

sealed class BookmarkFolderNameUiModel {
    abstract val value: DaumString

    data object Default : BookmarkFolderNameUiModel() {
        override val value: DaumString
            get() = bookmarkLabel

        val bookmarkLabel = DaumString.Resource(R.string.bookmark)
    }

    data class Fixed(
        override val value: DaumString.Text
    ) : BookmarkFolderNameUiModel()
}
