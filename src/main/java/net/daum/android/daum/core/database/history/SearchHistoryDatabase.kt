/*
 * Room schema at version 3 over four history entity tables, with one DAO per table and two
 * stepwise migration objects.
 */
package net.daum.android.daum.core.database.history

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.HistoryMigration

@Database(
    entities = [KeywordHistoryDbModel::class, CodeHistoryDbModel::class, MusicHistoryDbModel::class, FlowerHistoryEntity::class],
    version = 3,
    exportSchema = false
)
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun keywordHistoryDao(): KeywordHistoryDao
    abstract fun codeHistoryDao(): CodeHistoryDao
    abstract fun musicHistoryDao(): MusicHistoryDao
    abstract fun flowerHistoryDao(): FlowerHistoryDao

    companion object {
        /**
         * Chained, these two one-version steps take a version 1 file up to the declared version 3.
         */
        val MIGRATION_1_2 = HistoryMigration(1, 2, 20)

        val MIGRATION_2_3 = HistoryMigration(2, 3, 21)
    }
}
