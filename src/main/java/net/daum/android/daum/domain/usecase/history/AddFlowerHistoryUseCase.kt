/*
 * Injectable use case that passes a recognized flower and its bitmap to the search-history
 * repository's flower insert.
 */
package net.daum.android.daum.domain.usecase.history

import android.graphics.Bitmap
import javax.inject.Inject
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerEntity
import net.daum.android.daum.domain.repository.SearchHistoryRepository

/**
 * 꽃 검색 기록 삽입
 */
class AddFlowerHistoryUseCase @Inject constructor(
    private val searchHistoryRepository: SearchHistoryRepository,
) {
    /**
     * 검색한 꽃 결과를 검색 기록에 삽입
     */
    suspend operator fun invoke(entity: FlowerEntity, bitmap: Bitmap): Result<Unit> {
        // No checks are made here, and the repository's Result, success or failure, goes straight
        // back to the caller.
        return searchHistoryRepository.insertFlowerHistory(entity, bitmap)
    }
}
