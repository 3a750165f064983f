/*
 * Creates a bookmark or folder under a parent. It puts the new item one step after the value the
 * repository returns for that parent, and gives both date fields the same timestamp.
 */
package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository

class AddBookmarkUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
) {
    suspend fun addBookmark(
        title: String,
        url: String?,
        isFolder: Boolean,
        parentId: Long,
    ): Result<Unit> {
        val currentTimeMillis = System.currentTimeMillis()
        // A failed or null result counts as 0. For example, 4 gives sortOrder 5, and a failure
        // gives 1.
        val maxOrder = bookmarkRepository.isBookmarked(parentId)
            .getOrNull() ?: 0L
        return bookmarkRepository.addBookmark(
            title = title,
            url = url,
            isFolder = isFolder,
            parentId = parentId,
            sortOrder = maxOrder + 1L,
            createdDate = currentTimeMillis,
            lastVisitedDate = currentTimeMillis,
        )
    }
}
