/*
 * Declares the source of the notification badge count, with failure carried in a Result.
 */
package net.daum.android.daum.domain.repository

import net.daum.android.daum.core.model.home.NotiBadgeCountResultModel

interface NotificationRepository {
    suspend fun getNotificationBadgeCount(): Result<NotiBadgeCountResultModel>
}
