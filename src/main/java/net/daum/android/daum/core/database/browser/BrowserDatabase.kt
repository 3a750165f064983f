/*
 * Room database for bookmarks and browser history at schema version 8. It has one DAO accessor per
 * entity and holds the migration steps from version 1 upward.
 */
package net.daum.android.daum.core.database.browser

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.DatabaseMigration

@Database(entities = [BookmarkDbModel::class, BrowserHistoryDbModel::class], version = 8, exportSchema = false)
abstract class BrowserDatabase : RoomDatabase() {

    abstract fun bookmarkDao(): BookmarkDao
    abstract fun historyDao(): BrowserHistoryDao

    companion object {

        // Schema migrations: start version, end version, migration kind.
        @JvmField val MIGRATION_1_2 = DatabaseMigration(1, 2, 10)
        @JvmField val MIGRATION_2_3 = DatabaseMigration(2, 3, 11)
        @JvmField val MIGRATION_3_4 = DatabaseMigration(3, 4, 12)
        @JvmField val MIGRATION_4_5 = DatabaseMigration(4, 5, 13)
        @JvmField val MIGRATION_5_6 = DatabaseMigration(5, 6, 14)
        @JvmField val MIGRATION_6_7 = DatabaseMigration(6, 7, 15)
        @JvmField val MIGRATION_7_8 = DatabaseMigration(7, 8, 16)
    }
}
