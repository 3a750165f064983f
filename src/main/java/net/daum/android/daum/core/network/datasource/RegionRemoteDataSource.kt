package net.daum.android.daum.core.network.datasource

import javax.inject.Inject
import net.daum.android.daum.core.network.model.weather.configure.RegionResulApiModel
import net.daum.android.daum.core.network.service.RegionService

class RegionRemoteDataSource @Inject constructor(
    private val regionService: RegionService,
) {
    suspend fun getRegionHCodes(query: String): Result<RegionResulApiModel> {
        // Only the first match is kept; an empty response throws inside runCatching and comes back
        // as a failed Result.
        return runCatching {
            regionService.fetchHCodesByName(query = query).first()
        }
    }

    suspend fun getRegionBCodes(query: String): Result<RegionResulApiModel> {
        return runCatching {
            regionService.fetchBCodesByName(query = query).first()
        }
    }

    suspend fun getRegionCodes(latitude: Double, longitude: Double): Result<RegionResulApiModel> {
        return runCatching {
            // No first() here: the coordinate lookup yields a single model.
            regionService.getRegionByCoordinate(latitude = latitude, longitude = longitude)
        }
    }
}
