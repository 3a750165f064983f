/*
 * Looks up push tokens for the last logged-in account's user id (or null when there is no
 * account), deletes the notification ids those tokens carry, and returns those same ids.
 */
package net.daum.android.daum.core.domain.push

import javax.inject.Inject

import net.daum.android.daum.core.data.push.PushRepository
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.push.NotificationIdModel

class DeleteOtherUserNotificationsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val pushRepository: PushRepository,
) {

    suspend fun deleteOtherUserNotifications(): List<NotificationIdModel> {
        val currentUserId = userRepository.getLastLoginAccountOrNull()?.userId
        val pushTokens = pushRepository.getPushToken(currentUserId).getOrNull()
        // A failed lookup, a null result or an empty list returns an empty list and skips the
        // delete call.
        if (pushTokens.isNullOrEmpty()) return emptyList()
        val notificationIds = pushTokens.map { it.notificationId }
        pushRepository.deleteNotifications(notificationIds)
        return notificationIds
    }
}
