/*
 * Declares region search by text or by coordinates, saving a region from its type, code and names,
 * and deleting one by id, each returning a Result.
 */
package net.daum.android.daum.domain.repository

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.core.model.weather.configure.RegionCodeModel

interface RegionRepository {
    suspend fun searchRegions(query: String): Result<List<RegionCodeModel>>
    suspend fun findRegionsByLocation(latitude: Double, longitude: Double): Result<List<RegionCodeModel>>
    suspend fun saveRegion(
        type: String,
        code: String,
        name: String,
        fullName: String
    ): Result<Unit>
    /**
     * Unlike the other members this is not suspend; callers collect the Flow to get the region
     * history list.
     */
    fun observeRegionHistory(): Flow<List<RegionCodeModel>>
    suspend fun deleteRegion(regionId: String): Result<Unit>
}
