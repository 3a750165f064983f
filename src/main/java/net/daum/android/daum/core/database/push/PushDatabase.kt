/*
 * Room schema at version 2 with two entity tables, each reached through its own DAO getter; schema
 * export is turned off.
 */
package net.daum.android.daum.core.database.push

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * 푸시 알림 관련 데이터베이스
 */
@Database(
    entities = [PushProcessingHistoryDbModel::class, UserPrivateNotificationDbModel::class],
    version = 2,
    exportSchema = false
)
abstract class PushDatabase : RoomDatabase() {
    abstract fun reportDao(): PushProcessingHistoriesDao
    abstract fun userPrivateNotificationDao(): UserPrivateNotificationsDao
}
