/*
 * Opens the app's local SQLite databases and hands out the DAOs that live in them. The search
 * history and region databases come from their own getInstance calls. The push message and push
 * report databases are built here with Room. Each DAO provider takes a database that is already
 * open, so a database provider must run before its DAOs can be handed out.
 */
package net.daum.android.daum.di.data

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import net.daum.android.daum.data.datasource.local.CodeHistoryDao
import net.daum.android.daum.data.datasource.local.FlowerHistoryDao
import net.daum.android.daum.data.datasource.local.KeywordHistoryDao
import net.daum.android.daum.data.datasource.local.MusicHistoryDao
import net.daum.android.daum.data.datasource.local.PushMessageDao
import net.daum.android.daum.data.datasource.local.PushMessageDatabase
import net.daum.android.daum.data.datasource.local.PushReportDao
import net.daum.android.daum.data.datasource.local.PushReportDatabase
import net.daum.android.daum.data.datasource.local.RegionDao
import net.daum.android.daum.data.datasource.local.RegionDatabase
import net.daum.android.daum.data.datasource.local.SearchHistoryDatabase
import net.daum.android.daum.util.LogUtils

class LocalModule {

    /** --------------------------------------------------------------------------------------------
     * SearchHistoryDatabase 전용 Dao Provider 들
     * --------------------------------------------------------------------------------------------
     * [CodeHistoryDao]
     * [FlowerHistoryDao]
     * [KeywordHistoryDao]
     * [MusicHistoryDao]
     */
    fun provideCodeHistoryDao(database: SearchHistoryDatabase): CodeHistoryDao {
        return database.codeHistoryDao
    }

    fun provideFlowerHistoryDao(database: SearchHistoryDatabase): FlowerHistoryDao {
        return database.flowerHistoryDao
    }

    fun provideKeywordHistoryDao(database: SearchHistoryDatabase): KeywordHistoryDao {
        return database.keywordHistoryDao
    }

    fun provideMusicHistoryDao(database: SearchHistoryDatabase): MusicHistoryDao {
        return database.musicHistoryDao
    }

    /**
     * Returns whatever SearchHistoryDatabase.getInstance gives for this context. All four history
     * DAOs above read from this one database.
     */
    fun provideSearchHistoryDatabase(context: Context): SearchHistoryDatabase {
        return SearchHistoryDatabase.getInstance(context)
    }

    /** --------------------------------------------------------------------------------------------
     * PushMessageDatabase 전용 Dao Provider
     * --------------------------------------------------------------------------------------------
     * [PushMessageDao]
     */
    fun providePushMessageDao(database: PushMessageDatabase): PushMessageDao {
        return database.pushMessageDao()
    }

    fun providePushMessageDatabase(context: Context): PushMessageDatabase {
        // The database is built on the application context rather than the caller's context, so it
        // never keeps a shorter-lived context alive. Its file is named DB_PUSH.
        return Room.databaseBuilder(
            context.applicationContext,
            PushMessageDatabase::class.java,
            "DB_PUSH"
        ).apply {
            // The callback switches SQLite to incremental auto-vacuum. With that mode, freed pages
            // can later be returned to the file system in steps instead of staying inside the
            // file.
            addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    try {
                        db.execSQL("PRAGMA auto_vacuum = incremental")
                    } catch (e: SQLiteException) {
                        LogUtils.e(e.localizedMessage)
                    }
                }

                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                    try {
                        db.execSQL("PRAGMA auto_vacuum = incremental")
                    } catch (e: SQLiteException) {
                        LogUtils.e(e.localizedMessage)
                    }
                }
            })

            // If the schema version changes and no Migration covers the step, Room drops and
            // recreates all tables instead of throwing. Every stored push message is lost in that
            // case.
            fallbackToDestructiveMigration()
        }.build()
    }

    /** --------------------------------------------------------------------------------------------
     * PushReportDatabase 전용 Dao Provider
     * --------------------------------------------------------------------------------------------
     * [PushReportDao]
     */
    fun providePushReportDao(database: PushReportDatabase): PushReportDao {
        return database.pushReportDao()
    }

    /**
     * This database has no callback, so it keeps SQLite's default vacuum mode. Like the push
     * message database, it loses all rows on any schema change that has no migration.
     */
    fun providePushReportDatabase(context: Context): PushReportDatabase {
        return Room.databaseBuilder(
           context.applicationContext,
           PushReportDatabase::class.java,
           "PushReport.db"
       ).apply {
           fallbackToDestructiveMigration()
       }.build()
    }

    /** --------------------------------------------------------------------------------------------
     * RegionDatabase 전용 Dao Provider
     * --------------------------------------------------------------------------------------------
     * [RegionDao]
     */
    fun provideRegionDao(database: RegionDatabase): RegionDao {
        return database.regionDao()
    }

    /**
     * Returns whatever RegionDatabase.getInstance gives for this context. provideRegionDao reads
     * its DAO from that database.
     */
    fun provideRegionDatabase(context: Context): RegionDatabase {
        return RegionDatabase.getInstance(context)
    }
}
