/*
 * Wraps the three region lookups of RegionService so that an exception from any call comes back as
 * a failed Result instead of being thrown to the caller.
 */
package net.daum.android.daum.core.network.datasource

import javax.inject.Inject
import net.daum.android.daum.core.network.model.weather.configure.RegionCodeApiModel
import net.daum.android.daum.core.network.model.weather.configure.RegionResulApiModel
import net.daum.android.daum.core.network.service.RegionService

class RegionRemoteDataSource @Inject constructor(
    private val regionService: RegionService,
) {
    /**
     * Searches by name for HCodes. The query is passed unchanged as the name argument.
     */
    suspend fun getRegionHCodes(query: String): Result<List<RegionCodeApiModel>> {
        return runCatching {
            regionService.fetchHCodesByName(name = query)
        }
    }

    suspend fun getRegionBCodes(query: String): Result<List<RegionCodeApiModel>> {
        return runCatching {
            regionService.fetchBCodesByName(name = query)
        }
    }

    /**
     * Looks up a coordinate pair and returns a single RegionResulApiModel, not a list like the two
     * name searches.
     */
    suspend fun getRegionCodes(latitude: Double, longitude: Double): Result<RegionResulApiModel> {
        return runCatching {
            regionService.getRegionByCoordinate(latitude = latitude, longitude = longitude)
        }
    }
}
