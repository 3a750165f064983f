/*
 * Passes bookmark items to the list's adapter, and does nothing when that adapter isn't a
 * BookmarkListAdapter.
 */
package net.daum.android.daum.ui.bookmark.list

import net.daum.android.daum.ui.bookmark.BookmarkUiModel

internal suspend fun BookmarkListFragment.applyItems(items: List<BookmarkUiModel>) {
    (binding.bookmarkList.adapter as? BookmarkListAdapter)
        ?.submitList(items)
}
