/*
 * Declares one GET that sends latitude as lat and longitude as long and decodes the reply into
 * SearchEncryptLocationCookieResultApiModel.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.search.SearchEncryptLocationCookieResultApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApiService {
    @GET("v1/udiya")
    suspend fun getEncryptLocationCookie(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
    ): SearchEncryptLocationCookieResultApiModel
}
