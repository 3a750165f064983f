/*
 * Checks the whole-view option in the header filter group for BookmarkListFilter.ALL, and the
 * folder-view option for every other filter value.
 */
package net.daum.android.daum.ui.bookmark.list

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewBookmarkListHeaderFilterBinding

class FilterGroupUpdater(private val binding: ViewBookmarkListHeaderFilterBinding) {

    suspend operator fun invoke(value: BookmarkListFilter) {
        binding.filterGroup.check(
            /* id = */ if (value == BookmarkListFilter.ALL) {
                R.id.whole_view
            } else {
                R.id.folder_view
            }
        )
    }
}
