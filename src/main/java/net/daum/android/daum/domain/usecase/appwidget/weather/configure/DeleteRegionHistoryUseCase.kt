/*
 * Deletes one region-history entry by its id through the region repository and returns the
 * repository's result unchanged.
 */
package net.daum.android.daum.domain.usecase.appwidget.weather.configure

import javax.inject.Inject
import net.daum.android.daum.domain.repository.RegionRepository

class DeleteRegionHistoryUseCase @Inject constructor(
    private val regionRepository: RegionRepository
) {
    suspend operator fun invoke(regionId: String): Result<Unit> {
        return regionRepository.deleteRegion(regionId)
    }
}
