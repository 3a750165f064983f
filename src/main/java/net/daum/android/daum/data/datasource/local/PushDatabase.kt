/*
 * Room database over two entity tables, push processing histories and user private notifications;
 * callers get each table's DAO from its abstract getter, which Room implements.
 */
package net.daum.android.daum.data.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import net.daum.android.daum.data.dto.local.push.PushProcessingHistoryDbModel
import net.daum.android.daum.data.dto.local.push.UserPrivateNotificationDbModel

@Database(version = 1, entities = [PushProcessingHistoryDbModel::class, UserPrivateNotificationDbModel::class])
abstract class PushDatabase : RoomDatabase() {
    abstract fun pushProcessingHistoriesDao(): PushProcessingHistoriesDao
    abstract fun userPrivateNotificationsDao(): UserPrivateNotificationsDao

    companion object
}
