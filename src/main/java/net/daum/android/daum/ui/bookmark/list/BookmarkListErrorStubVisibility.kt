/*
 * Toggles viewStubPrevList between VISIBLE and GONE; GONE also removes it from layout.
 */
package net.daum.android.daum.ui.bookmark.list

import android.view.View

internal fun BookmarkListFragment.setErrorStubVisible(visible: Boolean) {
    binding.viewStubPrevList.visibility = if (visible) View.VISIBLE else View.GONE
}
