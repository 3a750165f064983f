/*
 * Exposes a location-cookie endpoint on the search host. Its base URL is fixed from ServerUris
 * when the object is first loaded, while the service itself is rebuilt on demand.
 */
package net.daum.android.daum.net

import net.daum.android.daum.core.network.service.serializationConverterFactory
import net.daum.android.daum.data.dto.remote.search.SearchEncryptLocationCookieResultDTO
import net.daum.android.daum.util.uri.ServerUris
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

object SearchApiServer {
    val baseUrl = ServerUris.Search.run { "https://".plus(host).plus("/") }

    /**
     * This getter has no backing field, so each read builds a fresh Retrofit and proxy, and
     * createSearchApiService therefore returns a new instance per call. The nested run only calls
     * create.
     */
    private val searchApiService
        get() = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(serializationConverterFactory())
        .client(OkHttpHelper.client)
        .build()
        .run { run { create(SearchApiService::class.java) } }

    fun createSearchApiService(): SearchApiService {
        return searchApiService
    }

    interface SearchApiService {
        @GET("v1/udiya")
        suspend fun fetchLocationCookie(
            @Query(value = "lat") latitude: Double,
            @Query(value = "long") longitude: Double
        ): SearchEncryptLocationCookieResultDTO?
    }
}
