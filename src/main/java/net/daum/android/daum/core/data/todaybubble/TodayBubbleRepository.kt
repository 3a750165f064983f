package net.daum.android.daum.core.data.todaybubble

import net.daum.android.daum.core.model.todaybubble.TodayBubbleModel

/**
 * 오늘의 버블 Repository 인터페이스.
 *
 * TodayBubbleRemoteDataSource를 추상화합니다.
 */
interface TodayBubbleRepository {
    /**
     * 오늘의 버블 데이터를 조회합니다.
     *
     * @param page 원격 데이터 소스에 전달되는 값
     * @param size 한 번에 가져올 키워드 개수
     * @return [TodayBubbleModel] 리스트 결과
     */
    suspend fun getTodayBubble(page: Int, size: Int): Result<List<TodayBubbleModel>>
    /**
     * Drops the cached result so the next getTodayBubble call fetches from the remote source
     * again.
     */
    fun clear()
}
