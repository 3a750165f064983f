/*
 * Applies an edit request for a user's private notification. If the request is in edit mode and
 * marked public, it saves a record pairing the request id with the notification id. In every other
 * case it deletes that notification id.
 */
package net.daum.android.daum.domain.usecase.push

import javax.inject.Inject
import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationEditRequestModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationModel
import net.daum.android.daum.domain.repository.PushRepository

class EditUserPrivateNotificationUseCase @Inject constructor(
    private val pushRepository: PushRepository
) {
    suspend fun editUserPrivateNotification(
        model: UserPrivateNotificationEditRequestModel
    ) {
        val processingRequest = model.processingRequest
        val editMode = processingRequest.editMode
        val notificationId = model.notificationId
        // Both flags must be true to save. For example, editMode true with isPublic false falls
        // through to deletion, and so does editMode false.
        if (editMode && processingRequest.isPublic) {
            pushRepository.saveUserPrivateNotification(
                UserPrivateNotificationModel(processingRequest.id, notificationId)
            )
            // Returning here keeps the save and delete paths exclusive, so a saved notification is
            // never deleted in the same call.
            return
        }
        pushRepository.deleteNotifications(
            listOf(NotificationIdModel(notificationId))
        )
    }
}
