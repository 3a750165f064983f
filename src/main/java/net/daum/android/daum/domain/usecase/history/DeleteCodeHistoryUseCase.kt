/*
 * Wraps the repository's two code-history deletions: one by ids alone, the other by ids plus a
 * name and value.
 */
package net.daum.android.daum.domain.usecase.history

import javax.inject.Inject
import net.daum.android.daum.domain.repository.SearchHistoryRepository

/**
 * 코드 검색 기록 삭제
 */
class DeleteCodeHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
) {
    /**
     * name is passed as the repository's nameKey and value as its codeKey.
     */
    suspend fun deleteCodeHistoryBy(ids: List<Int>, name: String, value: String): Result<Unit> {
        return searchHistoryRepository.deleteCodeHistoryBy(ids, name, value)
    }

    /**
     * The id list is forwarded unchanged.
     */
    suspend fun deleteCodeHistories(ids: List<Int>) : Result<Unit>{
        return searchHistoryRepository.deleteCodeHistories(ids)
    }
}
