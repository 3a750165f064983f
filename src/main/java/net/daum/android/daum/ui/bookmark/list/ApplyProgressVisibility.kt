/*
 * Shows the progress view when visible is true; otherwise it is removed from the layout.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.View

internal suspend fun BookmarkListFragment.applyProgressVisibility(visible: Boolean) {
    binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
}
