package net.daum.android.daum.core.model.bookmark

/**
 * Whether the bookmark edit screen adds a new bookmark or edits an existing one.
 */
enum class BookmarkEditTypeModel {
    ADD,
    EDIT,
}
