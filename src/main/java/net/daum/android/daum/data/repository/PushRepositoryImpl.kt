/*
 * Stores and reads push-related records through two injected DAOs, one for push processing
 * histories and one for per-user private notification entries. Each suspend method wraps its DAO
 * call in runCatching, so an exception comes back as a failed Result rather than being thrown to
 * the caller. The history flow turns every list emitted by the DAO into domain models, resolving
 * the stored key name and type string, and drops rows whose type is not recognized. Apart from the
 * two DAOs, the class keeps no state, so its methods can be called in any order.
 */
package net.daum.android.daum.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.data.model.push.PushServiceKeyDbModel
import net.daum.android.daum.core.model.push.NotificationIdModel
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.core.model.push.PushServiceKeyModel
import net.daum.android.daum.core.model.push.UserPrivateNotificationModel
import net.daum.android.daum.data.datasource.local.PushProcessingHistoriesDao
import net.daum.android.daum.data.datasource.local.UserPrivateNotificationsDao
import net.daum.android.daum.data.dto.local.push.UserPrivateNotificationDbModel
import net.daum.android.daum.data.dto.local.push.toDbModel
import net.daum.android.daum.data.dto.local.push.toUserPrivateNotificationModels
import net.daum.android.daum.domain.repository.PushRepository

class PushRepositoryImpl @Inject constructor(
    private val pushProcessingHistoriesDao: PushProcessingHistoriesDao,
    private val userPrivateNotificationsDao: UserPrivateNotificationsDao,
) : PushRepository {
    /**
     * The cutoff is passed to the DAO unchanged, and whether a row at exactly that time is removed
     * depends on the DAO's query.
     */
    override suspend fun deleteHistoriesOlderThanTime(expiredTime: Long): Result<Unit> = runCatching {
        pushProcessingHistoriesDao.deleteOlderThan(expiredTime)
    }

    /**
     * Each list from the DAO is rebuilt in full. Because catch sits after map, an error from the
     * DAO or from the mapping emits one empty list and then ends the flow. distinctUntilChanged
     * passes a list on only when it differs from the one just emitted.
     */
    override fun getAllPushProcessingHistoriesFlow(): Flow<List<PushProcessingHistoryModel>> {
        return pushProcessingHistoriesDao.observeAll()
            .map { list ->
                list.mapNotNull { dbModel ->
                    val keyName = dbModel.serviceKeyName
                    // Unmatched key names are kept as unknown service keys
                    val dbServiceKey: PushServiceKeyDbModel =
                        PushServiceKeyDbModel.Fixed.values().firstOrNull { it.keyName == keyName }
                            ?: PushServiceKeyDbModel.Unknown(keyName)
                    // This when has no else, so the compiler requires a branch for every Fixed
                    // constant; adding a constant means adding a branch here. For example, a
                    // stored key name "foo" that matches no Fixed entry becomes Unknown("foo") and
                    // then PushServiceKeyModel.Unknown("foo").
                    val serviceKey = when (dbServiceKey) {
                        is PushServiceKeyDbModel.Unknown -> PushServiceKeyModel.Unknown(dbServiceKey.keyName)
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
                    // Histories with an unrecognized type are skipped
                    val type = when (dbModel.type) {
                        "DROPPED_BY_UNKNOWN_ALERT_TYPE" -> PushProcessingHistoryModel.Type.DROPPED_BY_UNKNOWN_ALERT_TYPE
                        "DROPPED_BY_ETIQUETTE_TIME" -> PushProcessingHistoryModel.Type.DROPPED_BY_ETIQUETTE_TIME
                        "DROPPED_BY_EXPIRED" -> PushProcessingHistoryModel.Type.DROPPED_BY_EXPIRED
                        "DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT" -> PushProcessingHistoryModel.Type.DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT
                        "DROPPED_BY_INVALID_PUSH_USER_ID" -> PushProcessingHistoryModel.Type.DROPPED_BY_INVALID_PUSH_USER_ID
                        "NOTIFICATION_UI_ERROR" -> PushProcessingHistoryModel.Type.NOTIFICATION_UI_ERROR
                        "SHOW_NOTIFICATION" -> PushProcessingHistoryModel.Type.SHOW_NOTIFICATION
                        "DROPPED_BY_PARSE_FAIL" -> PushProcessingHistoryModel.Type.DROPPED_BY_PARSE_FAIL
                        else -> null
                    }
                    // A row whose type string has no branch above, such as a value written by a
                    // newer build, yields null here and mapNotNull removes it. As a result, three
                    // rows with one unknown type produce a list of two.
                    if (type != null) {
                        PushProcessingHistoryModel(
                            dbModel.pushId,
                            serviceKey,
                            dbModel.time,
                            dbModel.isUserPrivate,
                            dbModel.isSilent,
                            type,
                        )
                    } else {
                        null
                    }
                }
            }.catch { emit(emptyList()) }
            .distinctUntilChanged()
    }

    override suspend fun save(
        pushProcessingHistory: PushProcessingHistoryModel
    ): Result<Unit> = runCatching {
        // The conversion runs inside runCatching, so a failure in toDbModel is also returned as a
        // failed Result.
        val dbModel = pushProcessingHistory.toDbModel()
        pushProcessingHistoriesDao.insert(dbModel)
    }

    override suspend fun getOtherUserPrivateNotifications(userId: String?): Result<List<UserPrivateNotificationModel>> =
        runCatching {
            // A null userId means there is no user to exclude, so every stored notification is
            // returned. A non-null id returns only rows belonging to other users.
            val notifications = userId?.let { id ->
                userPrivateNotificationsDao.getAllExceptUser(id)
            } ?: userPrivateNotificationsDao.getAll()

            notifications.toUserPrivateNotificationModels()
        }

    override suspend fun save(
        userPrivateNotification: UserPrivateNotificationModel
    ): Result<Unit> = runCatching {
        // Only notificationId and userId are carried into the stored row; no other fields of the
        // model are kept.
        val dbModel = UserPrivateNotificationDbModel(
            notificationId = userPrivateNotification.notificationId,
            userId = userPrivateNotification.userId,
        )
        userPrivateNotificationsDao.insert(dbModel)
    }

    override suspend fun deleteUserPrivateNotifications(notificationIds: List<NotificationIdModel>): Result<Unit> =
        runCatching {
            // The wrapper objects are unwrapped to raw ids, and an empty list is passed to the DAO
            // as it is.
            val ids = notificationIds.map { it.id }
            userPrivateNotificationsDao.deleteByIds(ids)
        }
}
