/*
 * Defines the Room database for the PendingActionLog table and hands out one shared instance
 * through getInstance.
 */
package com.obleria.sdk.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import unnamed.SqlCacheIndexStore

@Database(
    entities = [
        PendingActionLog::class
    ],
    version = 1,
    exportSchema = false
)
internal abstract class ActionLogDatabase : RoomDatabase() {
    abstract fun actionLogDao(): SqlCacheIndexStore

    companion object {
        private var instance: ActionLogDatabase? = null

        @Synchronized
        fun getInstance(context: Context): ActionLogDatabase {
            val createdDatabase = Room
                .databaseBuilder(context, ActionLogDatabase::class.java,
                    ActionLogEntityConstants.DATABASE_NAME
                )
                .build()

            // Returns the stored instance once it is set; on the first call the database just
            // built is stored. @Synchronized keeps two threads from each storing their own.
            return instance ?: createdDatabase.also { instance = it }
        }
    }
}
