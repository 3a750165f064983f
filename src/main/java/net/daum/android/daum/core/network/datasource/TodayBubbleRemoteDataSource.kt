/*
 * Contract for loading the today-bubble result for an integer region type, with any failure
 * carried in the Result.
 */
package net.daum.android.daum.core.network.datasource

import net.daum.android.daum.core.model.todaybubble.TodayBubbleResultModel

interface TodayBubbleRemoteDataSource {
    suspend fun getTodayBubbleResult(regionType: Int): Result<TodayBubbleResultModel>
}
