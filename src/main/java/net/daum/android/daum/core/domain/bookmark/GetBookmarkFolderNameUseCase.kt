/*
 * Turns a folder id into a display-name model inside a Result. Id 0 gives Default whether or not a
 * row exists, and other folders give their title. A missing id or a non-folder id becomes a
 * failure.
 */
package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.model.bookmark.BookmarkFolderNameModel

class GetBookmarkFolderNameUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
) {
    suspend fun getBookmarkFolderName(folderId: Long): Result<BookmarkFolderNameModel> =
        runCatching {
            // A repository failure is handled the same as a missing row.
            val bookmarkModel = bookmarkRepository.getBookmark(folderId).getOrNull()
            if (bookmarkModel == null) {
                if (folderId == 0L) {
                    BookmarkFolderNameModel.Default
                } else {
                    throw IllegalArgumentException("folder is not existed. your input folder id : $folderId")
                }
            } else {
                if (bookmarkModel.isFolder) {
                    // A stored folder with id 0 still gives Default, not its title.
                    if (bookmarkModel.id == 0L) {
                        BookmarkFolderNameModel.Default
                    } else {
                        BookmarkFolderNameModel.Fixed(bookmarkModel.title)
                    }
                } else {
                    throw IllegalArgumentException("$folderId is not folder id")
                }
            }
        }
}
