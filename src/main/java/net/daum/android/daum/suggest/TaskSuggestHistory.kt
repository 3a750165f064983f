/*
 * Turns BrowserHistoryRepository matches for a query into history suggestions. A blank query
 * returns an empty list before the repository is resolved through a Hilt entry point, and a failed
 * lookup counts as no history. Entries with a blank url are dropped, and each remaining one
 * becomes a type 1 item. Its title is used unless that is null or blank, in which case the url
 * takes its place. Repeated urls are collapsed to their first occurrence and at most count items
 * are kept.
 */
package net.daum.android.daum.suggest

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository

/**
 * 히스토리 기반 Suggest
 * 브라우저 히스토리를 검색하여 제안합니다.
 */
class TaskSuggestHistory : TaskSuggest() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TaskSuggestHistoryEntryPoint {
        fun getBrowserHistoryRepository(): BrowserHistoryRepository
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
            TaskSuggestHistoryEntryPoint::class.java
        )
        val repository = entryPoint.getBrowserHistoryRepository()

        // 히스토리 검색 (실패하면 빈 목록)
        val histories = repository.getHistoryListContains(query).getOrNull() ?: emptyList()
        // The order matters: filtering first keeps blank-url rows out of distinctBy, and
        // take(count) runs last, so duplicates never use up the count.
        return histories
            .filter { it.url.isNotBlank() }  // url이 있는 것만 필터링
            .map { history ->
                val title = history.title
                val url = history.url
                // SuggestSearcher compares items of any type other than 0 by title when merging,
                // so the url fallback gives untitled entries a title to compare.
                SuggestItem(
                    1,
                    if (title.isNullOrBlank()) {
                        url
                    } else {
                        title
                    },
                    url
                )
            }
            .distinctBy { it.url }
            .take(count)
    }
}
