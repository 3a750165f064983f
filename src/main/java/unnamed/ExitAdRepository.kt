package unnamed

import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 종료광고 데이터 레포지토리
 */
class ExitAdRepository(
    private val adApi: ExitAdDataSource,
    private val adScheduler: ExitAdScheduler
) {
    private val cachedAdState = MutableStateFlow<CachedExitAd?>(null)
    val cachedAd = cachedAdState.asStateFlow()

    private val exposedState = MutableStateFlow<ExitAdFetchResult?>(null)
    val exposedAd = exposedState.asStateFlow()

    fun clearState() {
        cachedAdState.value = null
        exposedState.value = null
    }

    /**
     * 현재 노출 정보를 조회하고 오늘 노출 횟수를 증가시켜 저장
     */
    suspend fun recordExposure() {
        val exposure = adScheduler.getValue(ExitAdExposure::class, null)
        val currentTimeMillis = System.currentTimeMillis()
        // The day follows the device's default zone, so counting restarts at local midnight.
        val today = Instant.ofEpochMilli(currentTimeMillis).atZone(ZoneId.systemDefault()).toLocalDate()
            .toEpochDay()
        // 날짜가 바뀌면 노출 횟수를 새로 센다
        val updated = ExitAdExposure(
            today,
            (if (exposure.epochDay == today) exposure.count else 0) + 1,
            currentTimeMillis
        )
        val message = "exit ad exposed: $updated"
        val logger = AppLogger.tree
        logger.tag("DU_" + "ExitAd")
        logger.debug(null, message)
        adScheduler.setValue(updated, null)
    }

    /**
     * 종료광고 데이터 가져옴
     * 1. 광고 데이터 요청
     * 2. 성공 시 캐시에 저장, 실패 시 캐시 비움
     * 3. 요청 시각과 실패 정보를 방출
     * @param baseUrl 요청 주소
     * @return 요청 결과
     */
    suspend fun fetchAd(
        baseUrl: String
    ): Result<ExitAd> {
        val result = adApi.fetch(baseUrl)
        result.onSuccess { ad ->
            val message = "exit ad cached: $ad"
            val logger = AppLogger.tree
            logger.tag("DU_" + "ExitAd")
            logger.debug(null, message)
            cachedAdState.value = CachedExitAd(ad, System.currentTimeMillis())
        }
        // A failed fetch clears the cache, so cachedAd never holds an ad from before the failure.
        if (result.exceptionOrNull() != null) {
            cachedAdState.value = null
        }
        // Emitted on every fetch; the error is null on success.
        exposedState.value = ExitAdFetchResult(System.currentTimeMillis(), result.exceptionOrNull())
        return result
    }
}
