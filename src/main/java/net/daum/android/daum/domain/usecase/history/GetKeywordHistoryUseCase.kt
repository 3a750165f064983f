/*
 * Reads keyword history from SearchHistoryRepository, capped by a limit, through two invoke
 * overloads. One takes only the limit; the other also takes a keyword, which is passed to the
 * repository's matching overload.
 */
package net.daum.android.daum.domain.usecase.history

import net.daum.android.daum.data.dto.local.history.KeywordHistory
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.SearchHistoryRepository

class GetKeywordHistoryUseCase(
    private val searchHistoryRepository: SearchHistoryRepository
) {

    suspend operator fun invoke(limit: Int): Result<List<KeywordHistory>> =
        searchHistoryRepository.getKeywordHistories(limit)

    suspend operator fun invoke(keyword: String, limit: Int): Result<List<KeywordHistory>> =
        searchHistoryRepository.getKeywordHistories(keyword, limit)
}
