/*
 * Declares region-code lookups: one maps a coordinate to a region, and two search region codes by
 * name, each returning a list.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.weather.configure.RegionCodeApiModel
import net.daum.android.daum.core.network.model.weather.configure.RegionResulApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionService {
    /**
     * Longitude is sent as x and latitude as y, both in WGS84 as the fixed query values state.
     */
    @GET("region-code/v2/region.json?&inputCoordSystem=WGS84&outputCoordSystem=WGS84&format=normal")
    suspend fun getRegionByCoordinate(
        @Query("x") longitude: Double,
        @Query("y") latitude: Double
    ): RegionResulApiModel

    @GET("region-code/v2/getHCodeByName.json?outputCoordSystem=WGS84")
    suspend fun fetchHCodesByName(
        @Query("name") name: String
    ): List<RegionCodeApiModel>

    @GET("region-code/v2/getBCodeByName.json?outputCoordSystem=WGS84")
    suspend fun fetchBCodesByName(
        @Query("name") name: String
    ): List<RegionCodeApiModel>
}
