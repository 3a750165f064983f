/*
 * Streams scheme histories from the repository, with each emitted list sorted newest first by
 * `when`.
 */
package net.daum.android.daum.core.domain.scheme

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.data.scheme.SchemeHistoryRepository
import net.daum.android.daum.core.model.scheme.SchemeHistory

class GetSortedSchemeHistoriesUseCase @Inject constructor(private val schemeHistoryRepository: SchemeHistoryRepository) {
    operator fun invoke(): Flow<List<SchemeHistory>> {
        // The sort reruns on every emission and is stable, so entries with equal `when` values
        // keep the repository's order.
        return schemeHistoryRepository.getSchemeHistoriesFlow().map { schemeHistories ->
            // 최신 순 정렬
            schemeHistories.sortedByDescending { it.`when` }
        }
    }
}
