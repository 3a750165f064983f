/*
 * Stores per-user private notifications and push-processing histories through two DAOs, and
 * exposes the histories as a stream of domain models. Each suspend method wraps its DAO call in
 * runCatching, so a thrown exception comes back as a failed Result instead of reaching the caller.
 * The history stream converts each database row in two steps: the stored service-key string
 * becomes a key model, and the stored type string becomes a status. The DAOs are the only state
 * the class holds.
 */
package net.daum.android.daum.core.data.push

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.data.model.push.toDbModel
import net.daum.android.daum.core.data.model.push.toModelList
import net.daum.android.daum.core.database.push.PushProcessingHistoriesDao
import net.daum.android.daum.core.database.push.PushServiceKeyDbModel
import net.daum.android.daum.core.database.push.UserPrivateNotificationDbModel
import net.daum.android.daum.core.database.push.UserPrivateNotificationsDao
import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.core.model.push.PushServiceKeyModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationModel

/**
 * Both DAOs are supplied by injection; the class never creates them.
 */
internal class PushRepositoryImpl @Inject constructor(
    private val pushProcessingHistoriesDao: PushProcessingHistoriesDao,
    private val userPrivateNotificationsDao: UserPrivateNotificationsDao
) : PushRepository {

    override suspend fun saveUserPrivateNotification(pushInfo: UserPrivateNotificationModel): Result<Unit> {
        val model = pushInfo
        return runCatching {
            // Only notificationId and userId are written; the id is unwrapped from its model
            // wrapper to a raw value.
            val dbModel = UserPrivateNotificationDbModel(
                notificationId = model.notificationId.value,
                userId = model.userId
            )
            userPrivateNotificationsDao.insert(dbModel)
        }
    }

    /**
     * Rows are removed only from the processing-history table by deleteOlderThan; stored user
     * private notifications are left as they are.
     */
    override suspend fun deleteNotification(thresholdDate: Long): Result<Unit> {
        return runCatching {
            pushProcessingHistoriesDao.deleteOlderThan(thresholdDate)
        }
    }

    override suspend fun deleteNotifications(notifications: List<NotificationIdModel>): Result<Unit> {
        return runCatching {
            // Each NotificationIdModel is unwrapped to its raw value, and the results are copied
            // into an ArrayList before the DAO call.
            userPrivateNotificationsDao.deleteByIds(ArrayList(notifications.map { it.value }))
        }
    }

    /**
     * A null userId returns every stored notification with no filtering; otherwise the
     * notifications of every other user.
     */
    override suspend fun getPushToken(pushJsonObjectString: String?): Result<List<UserPrivateNotificationModel>> {
        // The parameter is used as the user id directly, without any JSON parsing.
        val userId = pushJsonObjectString
        return runCatching {
            (if (userId == null) {
                userPrivateNotificationsDao.getAll()
            } else {
                userPrivateNotificationsDao.getByOtherUserId(
                    userId
                )
            }).toModelList()
        }
    }

    override suspend fun savePushProcessingHistory(history: PushProcessingHistoryModel): Result<Unit> {
        val model = history
        return runCatching {
            pushProcessingHistoriesDao.insert(model.toDbModel())
        }
    }

    /**
     * The catch comes after the map, so an exception from either the DAO flow or the mapping ends
     * the stream with one empty list. distinctUntilChanged then drops a list that equals the one
     * before it.
     */
    override fun getPushProcessingHistories(): Flow<List<PushProcessingHistoryModel>> =
        pushProcessingHistoriesDao.observeAll().map { list ->
            list.mapNotNull { dbModel ->
                val pushServiceKeyDbModel =
                    PushServiceKeyDbModel.Fixed.entries.find { it.keyName == dbModel.serviceKey }
                        ?: PushServiceKeyDbModel.Unknown(dbModel.serviceKey)
                // This when has no else branch, so adding a Fixed entry stops compilation until a
                // matching branch is added here.
                val pushServiceKeyModel = when (pushServiceKeyDbModel) {
                    is PushServiceKeyDbModel.Unknown -> PushServiceKeyModel.Unknown(pushServiceKeyDbModel.keyName)
                    PushServiceKeyDbModel.Fixed.NEWS -> PushServiceKeyModel.News
                    PushServiceKeyDbModel.Fixed.TODAY_RECOMMEND -> PushServiceKeyModel.TodayRecommend
                    PushServiceKeyDbModel.Fixed.LOTTO -> PushServiceKeyModel.Lotto
                    PushServiceKeyDbModel.Fixed.WEATHER -> PushServiceKeyModel.Weather
                    PushServiceKeyDbModel.Fixed.EVENT -> PushServiceKeyModel.Event
                    PushServiceKeyDbModel.Fixed.FORTUNE -> PushServiceKeyModel.Fortune
                    PushServiceKeyDbModel.Fixed.MAIL -> PushServiceKeyModel.Mail
                    PushServiceKeyDbModel.Fixed.CAFE -> PushServiceKeyModel.Cafe
                    PushServiceKeyDbModel.Fixed.STORY -> PushServiceKeyModel.Story
                    PushServiceKeyDbModel.Fixed.KNOWLEDGE_TOAST -> PushServiceKeyModel.KnowledgeToast
                }
                // The match is exact, so "SHOW_NOTIFICATION" maps to SHOW_NOTIFICATION, while
                // "show_notification" yields null.
                val type = when (dbModel.type) {
                    "DROPPED_BY_UNKNOWN_ALERT_TYPE" -> PushProcessingHistoryModel.Status.DROPPED_BY_UNKNOWN_ALERT_TYPE
                    "DROPPED_BY_ETIQUETTE_TIME" -> PushProcessingHistoryModel.Status.DROPPED_BY_ETIQUETTE_TIME
                    "DROPPED_BY_EXPIRED" -> PushProcessingHistoryModel.Status.DROPPED_BY_EXPIRED
                    "DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT" -> PushProcessingHistoryModel.Status.DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT
                    "DROPPED_BY_INVALID_PUSH_USER_ID" -> PushProcessingHistoryModel.Status.DROPPED_BY_INVALID_PUSH_USER_ID
                    "NOTIFICATION_UI_ERROR" -> PushProcessingHistoryModel.Status.NOTIFICATION_UI_ERROR
                    "SHOW_NOTIFICATION" -> PushProcessingHistoryModel.Status.SHOW_NOTIFICATION
                    "DROPPED_BY_PARSE_FAIL" -> PushProcessingHistoryModel.Status.DROPPED_BY_PARSE_FAIL
                    else -> null
                }
                // Histories with an unrecognised type are skipped
                type?.let {
                    // The remaining fields are copied unchanged from the row.
                    PushProcessingHistoryModel(
                        messageId = dbModel.messageId,
                        serviceKey = pushServiceKeyModel,
                        time = dbModel.time,
                        isSystemNotificationEnabled = dbModel.isSystemNotificationEnabled,
                        isNotificationChannelEnabled = dbModel.isNotificationChannelEnabled,
                        status = it
                    )
                }
            }
        }.catch { emit(emptyList()) }.distinctUntilChanged()
}
