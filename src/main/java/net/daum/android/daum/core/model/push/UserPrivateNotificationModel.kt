/*
 * Pairs a typed notification id with a user id string.
 */
package net.daum.android.daum.core.model.push

data class UserPrivateNotificationModel(
    val notificationId: NotificationIdModel,
    val userId: String,
)
