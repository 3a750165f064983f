/*
 * Saves a push processing record after first deleting notifications older than 30 days before that
 * record's time.
 */
package net.daum.android.daum.core.domain.push

import javax.inject.Inject
import net.daum.android.daum.core.data.push.PushRepository
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel

class SavePushProcessingHistoryUseCase @Inject constructor(
    private val pushRepository: PushRepository
) {
    suspend operator fun invoke(
        history: PushProcessingHistoryModel
    ) {
        pushRepository.deleteNotification(thresholdDate = history.time - 30.milliDays)
        pushRepository.savePushProcessingHistory(history)
    }
    private val Int.milliDays get() = this * 24.hours

    private val Int.hours get() = minutes * 60

    private val Int.minutes get() = seconds * 60

    /**
     * Switching to Long here keeps the chain from overflowing Int: 30 days is 2,592,000,000 ms,
     * above Int.MAX_VALUE.
     */
    private val Int.seconds get() = toLong() * 1_000L
}
