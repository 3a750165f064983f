package net.daum.android.daum.core.database.history

import androidx.room.RoomDatabase
import unnamed.CodeHistoryDao
import unnamed.FlowerHistoryDao
import unnamed.HistoryMigration
import unnamed.KeywordHistoryDao
import unnamed.MusicHistoryDao

abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun keywordHistoryDao(): KeywordHistoryDao
    abstract fun codeHistoryDao(): CodeHistoryDao
    abstract fun musicHistoryDao(): MusicHistoryDao
    abstract fun flowerHistoryDao(): FlowerHistoryDao

    companion object {
        /**
         * These steps chain version 1 to 2 and 2 to 3; keep any new step contiguous with them.
         */
        val MIGRATION_1_2 = HistoryMigration(1, 2, 20)

        val MIGRATION_2_3 = HistoryMigration(2, 3, 21)
    }
}
