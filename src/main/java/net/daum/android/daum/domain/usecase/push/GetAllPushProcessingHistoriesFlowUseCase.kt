/*
 * Prunes processing histories older than thirty days, then hands back the repository's history
 * flow for observing.
 */
package net.daum.android.daum.domain.usecase.push

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.domain.repository.PushRepository

class GetAllPushProcessingHistoriesFlowUseCase @Inject constructor(
    private val pushRepository: PushRepository
) {

    suspend fun getPushProcessingHistoriesFlow(now: Long): Flow<List<PushProcessingHistoryModel>> {
        // Thirty days is 2,592,000,000 ms, so a now of 3,000,000,000 gives a cutoff of
        // 408,000,000; now must be in milliseconds.
        val expiredTime = now - (1000L * 60 * 60 * 24 * 30)
        // Pruning finishes before the flow is returned.
        pushRepository.deleteExpiredHistory(expiredTime)
        return pushRepository.getProcessingHistories()
    }
}
