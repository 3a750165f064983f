package net.daum.android.daum.core.database.push

import androidx.room.RoomDatabase
import unnamed.ReportDao
import unnamed.UserPrivateNotificationDao

/**
 * 푸시 알림 관련 데이터베이스
 */
abstract class PushDatabase : RoomDatabase() {
    /**
     * The subclass builds each DAO lazily and clears both push tables together.
     */
    abstract fun reportDao(): ReportDao
    abstract fun userPrivateNotificationDao(): UserPrivateNotificationDao
}
