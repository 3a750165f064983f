/*
 * Fetches a random set of today bubbles and converts the response into the domain result model.
 */
package net.daum.android.daum.core.network.datasource

import javax.inject.Inject

import net.daum.android.daum.core.model.todaybubble.TodayBubbleResultModel
import net.daum.android.daum.core.network.model.todaybubble.toTodayBubbleResultModel
import net.daum.android.daum.core.network.service.TodayBubbleService

class ProductionTodayBubbleRemoteDataSource @Inject constructor(
    private val todayBubbleService: TodayBubbleService,
) : TodayBubbleRemoteDataSource {
    /**
     * size is passed through as the requested count, and a null conversion throws a bare
     * Exception, which runCatching returns as a failure.
     */
    override suspend fun getTodayBubbleResult(size: Int): Result<TodayBubbleResultModel> = runCatching {
        todayBubbleService.getTodayBubbles(
            isRandom = true,
            count = size,
        ).toTodayBubbleResultModel() ?: throw Exception()
    }
}
