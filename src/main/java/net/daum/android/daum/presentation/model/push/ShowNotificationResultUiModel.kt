/*
 * Result of showing a notification: the notification id on success, or a bare failure.
 */
package net.daum.android.daum.presentation.model.push

internal sealed interface ShowNotificationResultUiModel {
    data class Success(val notificationId: Int) : ShowNotificationResultUiModel
    data object Fail : ShowNotificationResultUiModel
}
