/*
 * Deletes the bookmark found by URL by passing its id to the bulk deletion, so the folder-setting
 * cleanup runs here too.
 */
package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository

class DeleteBookmarkUseCase @Inject constructor(
    private val deleteBookmarksUseCase: DeleteBookmarksUseCase,
    private val bookmarkRepository: BookmarkRepository,
) {
    suspend fun deleteBookmark(
        url: String,
    ) {
        // A failed or empty lookup returns quietly and deletes nothing.
        val bookmark = bookmarkRepository.getBookmarkByUrl(url).getOrNull() ?: return
        deleteBookmarksUseCase.deleteBookmarks(listOf(bookmark.id))
    }
}
