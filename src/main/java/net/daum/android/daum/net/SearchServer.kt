/*
 * Declares only the suggestion endpoint; nothing here builds a Retrofit, so the caller must supply
 * the base URL and converters.
 */
package net.daum.android.daum.net

import net.daum.android.daum.suggest.TaskSuggestWeb
import retrofit2.http.GET
import retrofit2.http.Query

object SearchServer {

    interface SuggestService {
        @GET("sushi/mobile/get?htype=position")
        suspend fun fetchSuggestions(@Query("q") query: String): TaskSuggestWeb.WebSuggestResult?
    }
}
