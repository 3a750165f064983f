/*
 * Declares the Room database holding the region history table and hands out one shared instance,
 * built on the first request and reused afterwards.
 */
package net.daum.android.daum.data.datasource.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO

@Database(entities = [RegionHistoryDTO::class], version = 1, exportSchema = false)
abstract class RegionDatabase : RoomDatabase() {
    abstract fun regionDao(): RegionDao

    companion object {
        /**
         * Read and written only inside getInstance's synchronized block, which is what keeps two
         * instances from being built.
         */
        private var INSTANCE: RegionDatabase? = null

        fun getInstance(context: Context): RegionDatabase {
            synchronized(this) {
                if (INSTANCE == null) {
                    // The application context keeps the stored instance from holding an Activity
                    // or other short-lived context.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        RegionDatabase::class.java,
                        "region.db"
                    ).build()
                }
                return INSTANCE!!
            }
        }
    }
}
