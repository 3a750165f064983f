/*
 * Finds regions by a text query or by coordinates, with each overload handing its input to the
 * region repository and returning its result unchanged.
 */
package net.daum.android.daum.domain.usecase.appwidget.weather.configure

import javax.inject.Inject
import net.daum.android.daum.core.model.weather.configure.RegionCodeModel
import net.daum.android.daum.domain.repository.RegionRepository

class GetRegionsUseCase @Inject constructor(
    private val regionRepository: RegionRepository
) {
    suspend operator fun invoke(query: String): Result<List<RegionCodeModel>> {
        return regionRepository.searchRegions(query)
    }

    suspend operator fun invoke(xCoord: Double, yCoord: Double): Result<List<RegionCodeModel>> {
        // x is passed as longitude and y as latitude, so swapping them searches the wrong place.
        return regionRepository.findRegionsByLocation(latitude = yCoord, longitude = xCoord)
    }
}
