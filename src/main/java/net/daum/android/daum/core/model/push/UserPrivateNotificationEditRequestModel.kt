/*
 * Pairs a push request with a plain Int notification id, not NotificationIdModel.
 */
package net.daum.android.daum.core.model.push

data class UserPrivateNotificationEditRequestModel(
    val pushProcessingRequest: PushProcessingRequest,
    val notificationId: Int,
)
