/*
 * Prunes old push processing records before returning the repository's flow of stored histories.
 */
package net.daum.android.daum.core.domain.push

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.core.data.push.PushRepository
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel

class GetAllPushProcessingHistoriesFlowUseCase @Inject constructor(
    private val pushRepository: PushRepository,
) {
    suspend fun getAllPushProcessingHistoriesFlow(
        currentTimeMillis: Long,
    ): Flow<List<PushProcessingHistoryModel>> {
        // delete local push processing histories saved 30 days before
        pushRepository.deleteNotification(
            currentTimeMillis - (1000L * 60 * 60 * 24 * 30)
        )
        return pushRepository.getPushProcessingHistories()
    }
}
