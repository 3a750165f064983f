package net.daum.android.daum.core.data.push

import java.io.Serializable

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationModel

/**
 * Write operations return Result<Unit>, so callers must check the result for success or failure.
 */
interface PushRepository {
    suspend fun saveUserPrivateNotification(pushInfo: UserPrivateNotificationModel): Result<Unit>

    suspend fun deleteNotification(notificationId: Long): Result<Unit>

    suspend fun deleteNotifications(notifications: List<NotificationIdModel>): Result<Unit>

    suspend fun savePushProcessingHistory(history: PushProcessingHistoryModel): Result<Unit>

    fun getPushProcessingHistories(): Flow<List<PushProcessingHistoryModel>>
    /**
     * Unlike the other suspend calls, this returns a Serializable rather than a Result, and it
     * accepts a null string.
     */
    suspend fun getPushToken(pushJsonObjectString: String?): Serializable
}
