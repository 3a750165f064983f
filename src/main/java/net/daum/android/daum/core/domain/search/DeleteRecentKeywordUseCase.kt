package net.daum.android.daum.core.domain.search

import javax.inject.Inject
import net.daum.android.daum.core.data.history.SearchHistoryRepository

class DeleteRecentKeywordUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
) {
    suspend fun deleteRecentKeyword(keyword: String?): Boolean {
        // A null or blank keyword clears the whole history.
        return if (keyword.isNullOrBlank()) {
            searchHistoryRepository.clearHistory().isSuccess
        } else {
            // True when at least one row was deleted; a failure counts as 0.
            searchHistoryRepository.deleteKeywordHistory(keyword).getOrDefault(0) > 0
        }
    }
}
