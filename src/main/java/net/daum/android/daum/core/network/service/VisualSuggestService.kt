/*
 * Declares one GET for visual suggestions for the query q. The limit of 10 is fixed in the path
 * and cannot be set by callers.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.suggest.VisualSuggestResultApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface VisualSuggestService {
    @GET("v2/sushi/mobile/get?limit=10")
    suspend fun getVisualSuggest(
        @Query("q") query: String,
    ): VisualSuggestResultApiModel
}
