/*
 * Passes the URL straight to the repository's folder check and returns its Boolean unchanged,
 * adding no rule of its own.
 */
package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository

class HasBookmarkFolderUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
) {
    suspend fun hasBookmarkFolder(url: String): Boolean {
        return bookmarkRepository.hasBookmarkFolder(url)
    }
}
