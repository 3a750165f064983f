/*
 * Declares a suspend lookup that takes raw image bytes and returns the flower search response
 * wrapped in a Result.
 */
package net.daum.android.daum.core.network.datasource

import net.daum.android.daum.core.network.model.flowersearch.FlowerSearchResultApiModel

interface FlowerSearchRemoteDataSource {
    suspend fun getFlowerSearchResult(bytes: ByteArray): Result<FlowerSearchResultApiModel>
}
