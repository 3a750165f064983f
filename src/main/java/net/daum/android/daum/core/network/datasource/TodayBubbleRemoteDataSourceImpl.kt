/*
 * Fetches one page of today bubble results from the service, always passing true as its first
 * argument, and maps the API model to a TodayBubbleResult inside a Result.
 */
package net.daum.android.daum.core.network.datasource

import javax.inject.Inject
import net.daum.android.daum.core.network.model.todaybubble.TodayBubbleResult
import net.daum.android.daum.core.network.model.todaybubble.TodayBubbleResultApiModel
import net.daum.android.daum.core.network.model.todaybubble.toTodayBubbleResult
import net.daum.android.daum.core.network.service.TodayBubbleService
import net.daum.android.daum.core.network.service.TodayBubbleTestService

internal class TodayBubbleRemoteDataSourceImpl @Inject constructor(
    private val service: TodayBubbleService,
    private val testService: TodayBubbleTestService,
) : TodayBubbleRemoteDataSource {
    override suspend fun getTodayBubbleResult(page: Int): Result<TodayBubbleResult> = runCatching {
        // A null mapping becomes a thrown exception, so callers get a failed Result instead of a
        // missing value, just as for a failed call.
        service.getTodayBubbleResult(true, page).run { this.toTodayBubbleResult() ?: throw Exception() }
    }
}
