package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository

class HasBookmarkFolderUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
) {
    suspend fun hasBookmarkFolder(url: String): Boolean {
        // A failed or null lookup counts as zero, so the result is false.
        return (bookmarkRepository.hasBookmarkFolder(url).getOrNull() ?: 0) > 0
    }
}
