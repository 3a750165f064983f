package net.daum.android.daum.core.data.push

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationModel

/**
 * Write operations return Result<Unit>, so callers must check the result for success or failure.
 */
interface PushRepository {
    suspend fun saveUserPrivateNotification(pushInfo: UserPrivateNotificationModel): Result<Unit>

    // Deletes the push processing histories saved before thresholdDate (milliseconds)
    suspend fun deleteNotification(thresholdDate: Long): Result<Unit>

    suspend fun deleteNotifications(notifications: List<NotificationIdModel>): Result<Unit>

    suspend fun savePushProcessingHistory(history: PushProcessingHistoryModel): Result<Unit>

    fun getPushProcessingHistories(): Flow<List<PushProcessingHistoryModel>>
    /**
     * The private notifications of every user but [pushJsonObjectString] (all of them when it is
     * null).
     */
    suspend fun getPushToken(pushJsonObjectString: String?): Result<List<UserPrivateNotificationModel>>
}
