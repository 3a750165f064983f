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
            // A failed lookup counts as 0, so only a positive id returns true.
            val id = searchHistoryRepository.getHistoryId(keyword).getOrDefault(0)
            ((id ?: 0) > 0)
        }
    }
}
