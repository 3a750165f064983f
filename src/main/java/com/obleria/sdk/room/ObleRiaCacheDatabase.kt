/*
 * Defines the Room database for the Cache table and hands out one shared instance through
 * getInstance.
 */
package com.obleria.sdk.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import unnamed.CacheDao

@Database(
    entities = [
        Cache::class
    ],
    version = 1,
    exportSchema = false
)
internal abstract class ObleRiaCacheDatabase : RoomDatabase() {
    abstract fun obleRiaCacheDao(): CacheDao

    companion object {
        private var instance: ObleRiaCacheDatabase? = null

        @Synchronized
        fun getInstance(context: Context): ObleRiaCacheDatabase {
            val createdDatabase = Room
                .databaseBuilder(context, ObleRiaCacheDatabase::class.java,
                    CacheEntityConstants.DATABASE_NAME
                )
                .build()

            // Returns the stored instance once it is set; on the first call the database just
            // built is stored. @Synchronized keeps two threads from each storing their own.
            return instance ?: createdDatabase.also { instance = it }
        }
    }
}
