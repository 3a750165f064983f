/*
 * Maps a bookmarks row to BookmarkModel, turning null ids and dates into 0 and null text into
 * empty strings.
 */
@file:JvmName("BookmarkDbModelKt")

package net.daum.android.daum.core.database.browser

import net.daum.android.daum.core.model.bookmark.BookmarkModel

fun BookmarkDbModel.toBookmarkModel(): BookmarkModel = BookmarkModel(
    id = id ?: 0L,
    title = title ?: "",
    url = url ?: "",
    isFolder = isFolder,
    parentId = parentId ?: 0L,
    position = position,
    createdDate = createdDate ?: 0,
    modifiedDate = modifiedDate ?: 0,
    daumId = daumId,
)
