/*
 * Loads one page of content and merges it into the cached list stored under limitKey. The cache is
 * marked LOADING before the fetch, then set to WAITING, NO_MORE_DATA or an error status
 * afterwards. The page offset is the number of items already cached.
 */
package unnamed

import java.util.ArrayList

/**
 * 다음 페이지를 불러와 캐시된 목록 상태에 이어 붙인다.
 */
internal class ContentListLoader(
    private val repository: ZzimRepository,
    private val limitKey: String,
    private val contentsTab: String,
) {
    suspend fun load(): Result<Unit> {
        val existing = repository.getCachedResult(limitKey)
        if (existing != null) {
            repository.updateCachedResult(
                limitKey,
                existing.copy(
                    status = LoadStatus.LOADING
                )
            )
        }

        val existingSize = repository.getCachedResult(limitKey)?.items?.size
        // With no cache the offset is 0. For example, 60 cached items request a page of 30
        // starting at 60.
        val currentStep = existingSize ?: 0

        val result = repository.api.fetchPage(currentStep, 30, contentsTab)
        result.onSuccess { page ->
            val userActivityCacheTable = repository.getCachedResult(limitKey)
            if (userActivityCacheTable != null) {
                val items = ArrayList(userActivityCacheTable.items)
                val newItems = page.items
                items.addAll(newItems)
                repository.updateCachedResult(
                    limitKey,
                    userActivityCacheTable.copy(
                        items = items,
                        cursor = page.cursor,
                        status = if (newItems.isNotEmpty() && page.meta.totalCount - newItems.size > 0) {
                            // WAITING needs a non-empty page and a totalCount above its size. For
                            // example, totalCount 30 with 30 new items gives NO_MORE_DATA.
                            LoadStatus.WAITING
                        } else {
                            LoadStatus.NO_MORE_DATA
                        }
                    )
                )
            }
        }
        result.onFailure { e ->
            val cached = repository.getCachedResult(limitKey)
            // With no cached entry there is nothing to mark, but the error is still returned in
            // the result.
            if (cached != null) {
                repository.updateCachedResult(
                    limitKey,
                    cached.copy(
                        status = if (e is NetworkException) LoadStatus.NETWORK_ERROR else LoadStatus.UNKNOWN_ERROR
                    )
                )
            }
        }
        return result.toCompletedResult()
    }
}
