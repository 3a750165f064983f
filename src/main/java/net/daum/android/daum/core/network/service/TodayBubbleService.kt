/*
 * Declares one GET for trend keywords, passing the random flag and the count as the random and n
 * query parameters.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.todaybubble.TodayBubbleResultApiModel
import retrofit2.http.GET
import retrofit2.http.Query

interface TodayBubbleService {
    @GET("trend-keyword/v1/keywords.json")
    suspend fun getTodayBubbles(
        @Query("random") isRandom: Boolean,
        @Query("n") count: Int,
    ): TodayBubbleResultApiModel
}
