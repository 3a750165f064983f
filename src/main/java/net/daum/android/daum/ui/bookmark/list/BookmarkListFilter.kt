package net.daum.android.daum.ui.bookmark.list

/**
 * Which bookmarks the list shows: everything under the folder, or only its folders.
 */
enum class BookmarkListFilter {
    ALL,
    FOLDER,
}
