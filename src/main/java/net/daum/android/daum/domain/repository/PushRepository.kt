/*
 * Declares push persistence: storing per-user notification links and processing histories, pruning
 * old histories, deleting notifications and exposing histories as a stream. Writes return Result
 * so callers handle failure as a value.
 */
package net.daum.android.daum.domain.repository

import java.io.Serializable

import kotlinx.coroutines.flow.Flow

import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationModel

interface PushRepository {

    suspend fun saveUserPrivateNotification(model: UserPrivateNotificationModel): Result<Unit>

    suspend fun findNotificationId(userId: String?): Serializable?

    suspend fun saveProcessingHistory(model: PushProcessingHistoryModel): Result<Unit>

    suspend fun deleteExpiredHistory(min: Long): Result<Unit>

    suspend fun deleteNotifications(notificationIds: List<NotificationIdModel>): Result<Unit>

    /**
     * Exposed as a Flow rather than a suspend call, so callers collect it instead of awaiting one
     * value.
     */
    val processingHistories: Flow<List<PushProcessingHistoryModel>>
}
