/*
 * Room database base class whose one DAO is reached through regionDao().
 */
package net.daum.android.daum.core.database.region

import androidx.room.RoomDatabase
import unnamed.RegionDao

abstract class RegionDatabase : RoomDatabase() {
    abstract fun regionDao(): RegionDao
}
