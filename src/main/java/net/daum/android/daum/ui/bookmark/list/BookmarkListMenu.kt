/*
 * Visibility and enabled flags for one menu item, both true by default.
 */
package net.daum.android.daum.ui.bookmark.list

data class BookmarkListMenu(
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
)
