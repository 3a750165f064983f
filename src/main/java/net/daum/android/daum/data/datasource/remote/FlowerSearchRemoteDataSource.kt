/*
 * Uploads an image part plus a parameter part to the flower search service and returns the mapped
 * entity as a Result.
 */
package net.daum.android.daum.data.datasource.remote

import javax.inject.Inject
import net.daum.android.daum.data.dto.remote.specialsearch.flower.toEntity
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity
import net.daum.android.daum.net.ApiHub
import okhttp3.MultipartBody

class FlowerSearchRemoteDataSource @Inject constructor(
    private val flowerService: ApiHub.FlowerService,
    private val flowerServiceDev: ApiHub.FlowerServiceDev
) {
    suspend fun getFlowerSearchResult(imageFile: MultipartBody.Part, param: MultipartBody.Part): Result<FlowerSearchResultEntity> {
        // Exceptions from the request or from toEntity become a failed Result rather than
        // propagating.
        return runCatching { flowerService.getFlowerSearchResult(imageFile, param).toEntity() }
    }
}
