/*
 * Applies an edit request to one notification id: it saves a private-notification record for the
 * user when the request is private and needs validation, and otherwise deletes that notification.
 */
package net.daum.android.daum.core.domain.push

import javax.inject.Inject

import net.daum.android.daum.core.data.push.PushRepository
import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationEditRequestModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationModel

class EditUserPrivateNotificationUseCase @Inject constructor(
    private val pushRepository: PushRepository,
) {
    suspend fun editUserPrivateNotification(model: UserPrivateNotificationEditRequestModel) {
        // Destructures the model by position into its first two components, so reordering the
        // model's properties changes which values land here.
        val (request, notificationId) = model
        when {
            request.isPrivate && request.requireValidation -> {
                pushRepository.saveUserPrivateNotification(
                    UserPrivateNotificationModel(NotificationIdModel(notificationId), request.userId)
                )
            }
            else -> {
                pushRepository.deleteNotifications(
                    listOf(NotificationIdModel(notificationId))
                )
            }
        }
    }
}
