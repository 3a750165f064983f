/*
 * Turns the bookmarks that BookmarkRepository returns for a query into bookmark suggestions. A
 * blank query gives an empty list without touching the repository. Otherwise the repository is
 * reached through a Hilt entry point, and a failed lookup counts as no bookmarks. Entries without
 * a url are dropped, and each remaining one becomes a type 0 item whose title falls back to the
 * url. Repeated urls are removed and the list is capped at count.
 */
package net.daum.android.daum.suggest

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.data.bookmark.BookmarkRepository

/**
 * 북마크 기반 Suggest
 * 북마크를 검색하여 제안합니다.
 */
class TaskSuggestBookmark : TaskSuggest() {

    /**
     * Gives this class, which SuggestSearcher builds with a plain constructor, access to the
     * singleton-scoped repository.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TaskSuggestBookmarkEntryPoint {
        fun getBookmarkRepository(): BookmarkRepository
    }

    override suspend fun getSuggestions(
        query: String,
        count: Int,
    ): List<SuggestItem> {
        val context = AppContextHolder.getApplication()
        if (query.isBlank()) {
            return emptyList()
        }

        // EntryPoint를 통해 Repository 가져오기
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            TaskSuggestBookmarkEntryPoint::class.java
        )
        val repository = entryPoint.getBookmarkRepository()

        // 북마크 검색 (실패하면 빈 목록)
        val bookmarks = repository.getBookmarkListContains(query).getOrNull() ?: emptyList()
        // The filter runs before distinctBy, so blank urls never take a slot; distinctBy keeps the
        // first of each url, e.g. count 2 with urls a, a, b, c yields a, b.
        return bookmarks
            .filter { it.url.isNotBlank() }  // url이 있는 것만 필터링
            .map { bookmark ->
                SuggestItem(
                    0,
                    bookmark.title.ifBlank { bookmark.url },
                    bookmark.url
                )
            }
            .distinctBy { it.url }
            .take(count)
    }
}
