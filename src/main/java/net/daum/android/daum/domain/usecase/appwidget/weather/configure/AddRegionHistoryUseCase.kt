/*
 * Adds a region to region history by passing its name, code and x/y coordinate strings to the
 * region repository, then returns that call's result unchanged.
 */
package net.daum.android.daum.domain.usecase.appwidget.weather.configure

import javax.inject.Inject
import net.daum.android.daum.domain.repository.RegionRepository

class AddRegionHistoryUseCase @Inject constructor(
    private val regionRepository: RegionRepository
) {
    suspend operator fun invoke(
        regionName: String,
        regionCode: String,
        xCoord: String,
        yCoord: String,
    ): Result<Unit> {
        return regionRepository.saveRegion(regionName, regionCode, xCoord, yCoord)
    }
}
