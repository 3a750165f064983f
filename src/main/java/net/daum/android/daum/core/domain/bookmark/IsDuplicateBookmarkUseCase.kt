package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository

/**
 * Usecase for checking if a bookmark is duplicated.
 *
 * This class provides functionality to check if a URL is already bookmarked, either by checking the
 * existence of a bookmark with the given URL or by comparing two URLs.
 */
class IsDuplicateBookmarkUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
) {

    /**
     * Checks if a bookmark exists for the given URL.
     *
     * @param url The URL to check for existence.
     * @return True if a bookmark exists for the given URL, false otherwise.
     */
    suspend fun hasBookmark(url: String): Boolean {
        // A failed lookup counts as not bookmarked.
        return bookmarkRepository.getBookmarkByUrl(url = url).getOrNull() != null
    }

    /**
     * Checks if a bookmark is duplicated by comparing the original URL and the URL to check.
     *
     * This method checks in the following order:
     * 1. If a bookmark exists for the original URL
     * 2. If a bookmark exists for the URL to check
     *
     * @param originUrl The original URL to compare against.
     * @param url The URL to check for duplication.
     * @return True if the URL is considered a duplicate, false otherwise.
     */
    suspend operator fun invoke(originUrl: String, url: String): Boolean {
        val hasOriginUrlBookmark = hasBookmark(url = originUrl)
        // When originUrl is not bookmarked (adding), any existing bookmark at url is a duplicate.
        return if (!hasOriginUrlBookmark) {
            hasBookmark(url = url)
        } else if (originUrl == url) {
            // The URL is unchanged while editing, so the only match is the bookmark being edited.
            false
        } else {
            // The URL changes while editing, so it is a duplicate only if another bookmark already
            // has it.
            hasBookmark(url = url)
        }
    }
}
