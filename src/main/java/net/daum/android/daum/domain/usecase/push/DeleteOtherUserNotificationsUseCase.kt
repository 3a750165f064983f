/*
 * Looks up notification records by the logged-in user's id and deletes them through the push
 * repository. It returns exactly the ids it passed to the delete call.
 */
package net.daum.android.daum.domain.usecase.push

import javax.inject.Inject
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.domain.repository.PushRepository

class DeleteOtherUserNotificationsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val pushRepository: PushRepository
) {
    suspend fun deleteOtherUserNotifications(): List<NotificationIdModel> {
        // The user id is null when no account is logged in, and that null is passed to the lookup
        // unchanged.
        val loggedInUserId = userRepository.getLoginAccount()?.userId
        // A failed lookup becomes null through getOrNull, so a failure and an empty result both
        // return an empty list and delete nothing.
        val targets = pushRepository.findNotificationId(loggedInUserId).getOrNull()
        if (targets.isNullOrEmpty()) {
            return emptyList()
        }
        // Only each record's notificationId is kept, and the same list is both deleted and
        // returned.
        val deleteTargets = targets.map { notification ->
            NotificationIdModel(notification.notificationId)
        }
        pushRepository.deleteNotifications(deleteTargets)
        return deleteTargets
    }
}
