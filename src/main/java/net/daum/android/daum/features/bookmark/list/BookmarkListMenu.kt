package net.daum.android.daum.features.bookmark.list

/**
 * Visibility and enabled flags for one list menu entry, both defaulting to true.
 */
data class BookmarkListMenu(
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
)
