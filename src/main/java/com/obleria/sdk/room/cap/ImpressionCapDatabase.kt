/*
 * Defines the Room database for the ImpressionCap table and hands out one shared instance through
 * getInstance.
 */
package com.obleria.sdk.room.cap

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import unnamed.TaggedHolder

@Database(
    entities = [
        ImpressionCap::class
    ],
    version = 1,
    exportSchema = false
)
internal abstract class ImpressionCapDatabase : RoomDatabase() {
    abstract fun impressionCapDao(): TaggedHolder

    companion object {
        private var instance: ImpressionCapDatabase? = null

        @Synchronized
        fun getInstance(context: Context): ImpressionCapDatabase {
            val createdDatabase = Room
                .databaseBuilder(context, ImpressionCapDatabase::class.java,
                    ImpressionCapEntityConstants.DATABASE_NAME
                )
                .build()

            // Returns the stored instance once it is set; on the first call the database just
            // built is stored. @Synchronized keeps two threads from each storing their own.
            return instance ?: createdDatabase.also { instance = it }
        }
    }
}
