/*
 * Saves a push processing record after first deleting stored history more than thirty days older
 * than the new record's processedAt. The cutoff is measured from processedAt, not from the current
 * clock.
 */
package net.daum.android.daum.domain.usecase.push

import javax.inject.Inject
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.domain.repository.PushRepository

class SavePushProcessingHistoryUseCase @Inject constructor(
    private val pushRepository: PushRepository,
) {
    suspend fun save(history: PushProcessingHistoryModel) {
        pushRepository.deleteExpiredHistory(
            cutoffTime = history.processedAt - THIRTY_DAYS_IN_MILLIS
        )

        pushRepository.saveProcessingHistory(history = history)
    }

    private companion object {
        /**
         * This is 2,592,000,000 ms, which is larger than Int can hold, so the Long literals keep
         * the product from overflowing.
         */
        const val THIRTY_DAYS_IN_MILLIS = 1000L * 60L * 60L * 24L * 30L
    }
}
