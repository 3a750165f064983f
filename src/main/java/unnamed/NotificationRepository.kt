/*
 * Wraps notification persistence in Result-returning suspend functions, each handing a lambda
 * object to runOnDatabase against one of two DAOs' db. Reads pass the flags true, false and writes
 * pass false, true; failures are captured by runCatching rather than thrown.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class NotificationRepository(
    private val database: NotificationDao,
    private val noticeDao: NoticeDao,
) {
    suspend fun saveNotification(notification: NotificationDto): Result<Unit> = runCatching {
        val entity = NotificationMapper.toEntity(notification)
        runOnDatabase(database.db, false, true, BoundPairLambda(7, database, entity))
    }

    suspend fun loadNotificationIds(type: String?) = runCatching {
        // A null type uses a lambda that takes no arguments; otherwise a lambda capturing type is
        // used.
        val list = if (type == null) {
            runOnDatabase(noticeDao.db, true, false, IndexedFunction(14))
        } else {
            runOnDatabase(noticeDao.db, true, false, StringCapturingLambda(type, 16))
        } as List<*>
        list.toNewsItems()
    }

    suspend fun updateNotification(update: NotificationPatch): Result<Unit> = runCatching {
        val dto = NotificationUpdate(id = update.id, body = update.text)
        runOnDatabase(noticeDao.db, false, true, BoundPairLambda(28, noticeDao, dto))
    }

    suspend fun deleteNotification(id: Long): Result<Unit> = runCatching {
        runOnDatabase(database.db, false, true, LongCapturingLambda(id, 14))
    }
        .also { coroutineContext.ensureActive() }

    suspend fun deleteNotifications(ids: List<NotificationRef>): Result<Unit> = runCatching {
        val idList = ids.map { it.id }
        // The statement text and idList go to StatementLambda together, so the placeholder count
        // must match idList.size.
        val placeholders = buildString {
            append("delete from user_private_notifications where notification_id in (")
            appendPlaceholders(idList.size, this)
            append(")")
        }
        runOnDatabase(noticeDao.db, false, true, StatementLambda(1, placeholders, idList))
    }
        .also { coroutineContext.ensureActive() }
}
