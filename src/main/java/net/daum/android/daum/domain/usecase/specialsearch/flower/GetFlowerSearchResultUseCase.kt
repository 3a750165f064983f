/*
 * Runs an image-based flower search through FlowerSearchRepository and returns a Result that holds
 * a FlowerSearchResultEntity.
 */
package net.daum.android.daum.domain.usecase.specialsearch.flower

import android.graphics.Bitmap
import javax.inject.Inject
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity
import net.daum.android.daum.domain.repository.FlowerSearchRepository

class GetFlowerSearchResultUseCase @Inject constructor(
    private val flowerSearchRepository: FlowerSearchRepository
) {

    /**
     * Suspends until the repository call finishes, then returns its Result as is.
     */
    suspend fun searchByImage(image: Bitmap): Result<FlowerSearchResultEntity> =
        flowerSearchRepository.searchFlower(image)
}
