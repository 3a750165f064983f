/*
 * Forwards flower history deletions to SearchHistoryRepository and returns its Result unchanged to
 * the caller.
 */
package net.daum.android.daum.domain.usecase.history

import javax.inject.Inject
import net.daum.android.daum.domain.repository.SearchHistoryRepository

class DeleteFlowerHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository
) {

    /**
     * Deletes the history matched by types, id and code in one repository call.
     */
    suspend fun deleteFlowerHistory(
        types: List<Int>,
        id: String,
        code: String
    ): Result<Unit> =
        searchHistoryRepository.deleteFlowerHistory(types, id, code)

    /**
     * Hands the whole selection list to the repository's plural delete.
     */
    suspend fun deleteSelectedFlowerHistory(selectHistories: List<Int>): Result<Unit> =
        searchHistoryRepository.deleteFlowerHistories(selectHistories)
}
