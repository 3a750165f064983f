/*
 * Toggles between the list layout and the empty view so that only one of them is visible at a
 * time.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.View

internal suspend fun BookmarkListFragment.applyEmptyVisibility(empty: Boolean) {
    binding.listLayout.visibility = if (empty) View.GONE else View.VISIBLE
    binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
}
