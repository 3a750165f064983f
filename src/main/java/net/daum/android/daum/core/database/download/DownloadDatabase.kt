/*
 * Room database base class whose one DAO is reached through downloadDao().
 */
package net.daum.android.daum.core.database.download

import androidx.room.RoomDatabase
import unnamed.DownloadDao

abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
}
