/*
 * Looks up region codes remotely: by coordinates it returns a result code with h and b codes, and
 * by region code it lists b or h codes. Each call turns exceptions into a failed Result.
 */
package net.daum.android.daum.data.datasource.remote

import javax.inject.Inject
import net.daum.android.daum.data.dto.remote.appwidget.weather.configure.orDefault
import net.daum.android.daum.data.dto.remote.appwidget.weather.configure.toEntity
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionCodeEntity
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionResultEntity
import net.daum.android.daum.net.ApiHub

class RegionRemoteDataSource @Inject constructor(
    private val regionService: ApiHub.RegionService
) {
    suspend fun getRegionCodes(latitude: Double, longitude: Double): Result<RegionResultEntity> {
        return runCatching {
            regionService.getRegionCodes(latitude, longitude).let {
                // A null resultCode becomes an empty string, and orDefault is applied to each code
                // before toEntity maps it.
                RegionResultEntity(it.resultCode.orEmpty(), orDefault(it.hCode).toEntity(), orDefault(it.bCode).toEntity())
            }
        }
    }

    suspend fun getRegionBCodes(regionCode: String): Result<List<RegionCodeEntity>> {
        // Null entries are dropped, so the list can be shorter than the response or empty.
        return runCatching { regionService.getRegionBCodes(regionCode).mapNotNull { it?.toEntity() } }
    }

    suspend fun getRegionHCodes(regionCode: String): Result<List<RegionCodeEntity>> {
        // Null entries are filtered the same way as in the b-code lookup.
        return runCatching { regionService.getRegionHCodes(regionCode).mapNotNull { it?.toEntity() } }
    }
}
