/*
 * Turns the fragment's back-press callback on or off.
 */
package net.daum.android.daum.ui.bookmark.list

internal fun BookmarkListFragment.setBackPressedEnabled(enabled: Boolean) {
    onBackPressedCallback.isEnabled = enabled
}
