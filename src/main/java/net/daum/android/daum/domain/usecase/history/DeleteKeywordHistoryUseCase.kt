/*
 * Deletes the history for one keyword through SearchHistoryRepository. The Int inside the Result
 * comes straight from the repository.
 */
package net.daum.android.daum.domain.usecase.history

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.SearchHistoryRepository

class DeleteKeywordHistoryUseCase(
    private val searchHistoryRepository: SearchHistoryRepository
) {
    suspend operator fun invoke(keyword: String): Result<Int> =
        searchHistoryRepository.deleteKeywordHistory(keyword)
}
