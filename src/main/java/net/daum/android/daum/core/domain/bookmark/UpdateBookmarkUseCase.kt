package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.model.bookmark.BookmarkModel

/**
 * Usecase for updating a bookmark found by its id or its origin URL.
 *
 * It updates the bookmark's title, url and parent folder, and moves it to the end of a new parent folder.
 */
class UpdateBookmarkUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
) {
    suspend operator fun invoke(itemId: Long, parentId: Long, title: String?, url: String?): Result<Unit> {
        // A lookup error is treated as a missing bookmark, so both overloads return the same
        // failure.
        val bookmark = bookmarkRepository.getBookmark(itemId).getOrNull() ?: return Result.failure(Exception("bookmark not exists"))
        return update(bookmark, parentId, title, url)
    }

    /**
     * Here url is non-null, so the URL is always replaced; the id overload keeps the current URL
     * when url is null.
     */
    suspend operator fun invoke(originUrl: String, url: String, parentId: Long, title: String?): Result<Unit> {
        val bookmark = bookmarkRepository.getBookmarkByUrl(originUrl).getOrNull() ?: return Result.failure(Exception("bookmark not exists"))
        return update(bookmark, parentId, title, url)
    }

    private suspend fun update(bookmark: BookmarkModel, parentId: Long, title: String?, url: String?): Result<Unit> {
        val position = if (bookmark.parentId == parentId) {
            // 현재 즐겨찾기 이동이 없으면 현재 위치로
            bookmark.position
        } else {
            // 이동 폴더 내부의 마지막 순서로 이동
            val lastPosition = bookmarkRepository.isBookmarked(parentId).getOrNull() ?: 0L
            // The result of isBookmarked(parentId) is used as the last position: 5 gives 6, and a
            // failure or null gives 1.
            lastPosition + 1L
        }

        // A null title or url keeps the current value, and the modified date is set to the current
        // time on every update.
        return bookmarkRepository.updateBookmarkFolder(
            id = bookmark.id,
            title = title ?: bookmark.title,
            url = url ?: bookmark.url,
            parentId = parentId,
            sortOrder = position,
            lastVisitedDate = System.currentTimeMillis(),
        )
    }
}
