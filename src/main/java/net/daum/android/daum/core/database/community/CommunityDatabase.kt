/*
 * Room database at schema version 4 holding five community entities: search keywords, draft posts,
 * recent topics, viewed sources and source keywords. It has one abstract DAO per entity plus the
 * three migration steps up to version 4.
 */
package net.daum.android.daum.core.database.community

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.DatabaseMigration

@Database(
    entities = [
        CommunityKeywordDatabaseModel::class,
        CommunityDraftPostDatabaseModel::class,
        CommunityRecentTopicDatabaseModel::class,
        CommunityViewedSourceDatabaseModel::class,
        CommunitySourceKeywordDatabaseModel::class,
    ],
    version = 4,
    exportSchema = false,
)
abstract class CommunityDatabase : RoomDatabase() {

    abstract fun historyKeywordDao(): CommunityKeywordDao
    abstract fun draftPostDao(): CommunityDraftPostDao
    abstract fun recentTopicDao(): CommunityRecentTopicDao
    abstract fun viewedSourceDao(): CommunityViewedSourceDao
    abstract fun sourceKeywordDao(): CommunitySourceKeywordDao

    // Schema steps 1 to 4 (kinds 17 to 19), which the database's builder adds.
    companion object {
        @JvmField val MIGRATION_1_2 = DatabaseMigration(1, 2, 17)
        @JvmField val MIGRATION_2_3 = DatabaseMigration(2, 3, 18)
        @JvmField val MIGRATION_3_4 = DatabaseMigration(3, 4, 19)
    }
}
