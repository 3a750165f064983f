package net.daum.android.daum.core.data.todaybubble

import javax.inject.Inject
import net.daum.android.daum.core.model.todaybubble.TodayBubbleModel
import net.daum.android.daum.core.model.todaybubble.TodayBubbleResultModel
import net.daum.android.daum.core.network.datasource.TodayBubbleRemoteDataSource

/**
 * TodayBubbleRepository 구현체.
 *
 * 인메모리 캐시를 사용하여 최초 조회 결과를 저장하고,
 * 이후 조회는 [clear] 전까지 캐시에서 반환합니다.
 */
class TodayBubbleRepositoryImpl @Inject constructor(
    private val remoteDataSource: TodayBubbleRemoteDataSource
) : TodayBubbleRepository {

    /** [clear] 전까지 유지되는 캐시 */
    private var cachedResult: TodayBubbleResultModel? = null

    /**
     * Each call reshuffles the cached keywords and takes at most size of them, so repeated calls
     * can return different subsets.
     */
    override suspend fun getTodayBubble(page: Int, size: Int): Result<List<TodayBubbleModel>> = runCatching {
        // page reaches the remote call only on a cache miss. A thrown failure leaves the cache
        // empty, so the next call retries.
        cachedResult ?: remoteDataSource.getTodayBubbleResult(page).getOrThrow().also {
            cachedResult = it
        }
    }.map { result ->
        result.keywords.shuffled().take(size)
    }

    /** 캐시 비우기 */
    override fun clear() {
        cachedResult = null
    }
}
