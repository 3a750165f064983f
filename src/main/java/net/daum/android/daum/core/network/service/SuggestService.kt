/*
 * Declares one GET that sends the query text as q, with htype fixed in the path, and decodes the
 * suggestion result.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.suggest.WebSuggestResultApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface SuggestService {
    @GET("sushi/mobile/get?htype=position")
    suspend fun getWebSuggest(
        @Query("q") query: String,
    ): WebSuggestResultApiModel
}
