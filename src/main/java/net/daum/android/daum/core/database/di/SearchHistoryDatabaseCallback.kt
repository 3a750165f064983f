/*
 * Runs only when Room first creates History.db, and then deletes four other databases of the app;
 * deleteDatabase returns false without error for any that is absent.
 */
package net.daum.android.daum.core.database.di

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class SearchHistoryDatabaseCallback(private val context: Context) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        context.applicationContext.apply {
            deleteDatabase("dictionary")
            deleteDatabase("DB_MUSIC_SEARCH")
            deleteDatabase("DBbarcode")
            deleteDatabase("DB_IMAGE_SEARCH")
        }
    }
}
