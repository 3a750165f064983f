/*
 * Asks SearchHistoryRepository to delete all keyword histories and returns its Result as is, with
 * no extra handling.
 */
package net.daum.android.daum.domain.usecase.history

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.SearchHistoryRepository

class ClearKeywordHistoryUseCase(
    private val searchHistoryRepository: SearchHistoryRepository
) {
    suspend operator fun invoke(): Result<Unit> =
        searchHistoryRepository.deleteAllKeywordHistories()
}
