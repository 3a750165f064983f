/*
 * Fetches the notification badge count. A failure passes through inside the Result, and on success
 * only the count is kept.
 */
package net.daum.android.daum.domain.usecase.home

import javax.inject.Inject
import net.daum.android.daum.domain.repository.NotificationRepository

class GetNotiBadgeCountUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend operator fun invoke(): Result<Int> {
        return notificationRepository.getNotificationBadgeCount().map { it.badgeCount }
    }
}
