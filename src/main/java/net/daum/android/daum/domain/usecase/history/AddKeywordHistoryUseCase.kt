/*
 * Saves a search keyword with an integer type by passing both straight to SearchHistoryRepository
 * and returning its Result unchanged.
 */
package net.daum.android.daum.domain.usecase.history

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.SearchHistoryRepository

class AddKeywordHistoryUseCase(
    private val searchHistoryRepository: SearchHistoryRepository
) {
    suspend operator fun invoke(keyword: String, type: Int): Result<Unit> =
        searchHistoryRepository.addKeywordHistory(keyword, type)
}
