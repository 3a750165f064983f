/*
 * Defines the Room database that holds the search-history tables and hands out its DAOs, including
 * the music one. getInstance builds the database once under a lock on the companion and caches it
 * in instance. When the database file is first created, a callback removes four other databases by
 * name. Two migrations move older schemas forward: 1 to 2 adds the historyFlower table, and 2 to 3
 * drops historyImage.
 */
package net.daum.android.daum.data.datasource.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract val keywordHistoryDao: KeywordHistoryDao

    abstract val musicHistoryDao: MusicHistoryDao

    abstract val codeHistoryDao: CodeHistoryDao

    abstract val flowerHistoryDao: FlowerHistoryDao

    companion object {
        var instance: SearchHistoryDatabase? = null

        /**
         * The null check and the build both happen inside synchronized, so concurrent first calls
         * still build only one database. The application context is used so the cached instance
         * does not hold on to an Activity.
         */
        fun getInstance(context: Context): SearchHistoryDatabase =
            synchronized(this) {
                instance ?: Room
                    .databaseBuilder(
                        context.getApplicationContext(),
                        SearchHistoryDatabase::class.java,
                        "History.db",
                    ).addCallback(
                        object : RoomDatabase.Callback() {
                            // Deletes the other local databases by name
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                context.getApplicationContext()!!.deleteDatabase("dictionary")
                                context.getApplicationContext()!!.deleteDatabase("DB_MUSIC_SEARCH")
                                context.getApplicationContext()!!.deleteDatabase("DBbarcode")
                                context.getApplicationContext()!!.deleteDatabase("DB_IMAGE_SEARCH")
                            }
                        },
                    ).addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                    .build()
                    .apply {
                        // Caches the built database, so every later call returns this same object.
                        instance = this
                    }
            }

        /**
         * Adds historyFlower with an autoincrement key and an image BLOB column. A version 1 file
         * runs this migration and then MIGRATION_2_3 to reach version 3.
         */
        val MIGRATION_1_2: Migration =
            object : Migration(1, 2) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE historyFlower (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, name_sc TEXT, flower_lang TEXT, timestamp TEXT, cid INTEGER, url TEXT, image BLOB);")
                }
            }

        /**
         * IF EXISTS makes the drop succeed even when historyImage was never created.
         */
        val MIGRATION_2_3: Migration =
            object : Migration(2, 3) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS historyImage")
                }
            }
    }
}
