package net.daum.android.daum.core.database.community

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

// The DAOs of CommunityDatabase. The keyword-like tables keep only their newest rows: updateItem stores
// one row (a row with the same key is replaced), then drops all but the newest `limit` rows, in two calls.

@Dao
interface CommunityKeywordDao {
    @Upsert
    suspend fun upsert(item: CommunityKeywordDatabaseModel)

    @Query("DELETE FROM historyKeyword WHERE keyword NOT IN (SELECT keyword FROM historyKeyword ORDER BY timestamp DESC LIMIT :limit)")
    suspend fun trim(limit: Int)

    suspend fun updateItem(item: CommunityKeywordDatabaseModel, limit: Int) {
        upsert(item)
        trim(limit)
    }

    /** Returns how many rows were removed. */
    @Query("DELETE FROM historyKeyword WHERE keyword = :keyword")
    suspend fun removeByColumnValue(keyword: String): Int

    @Query("DELETE FROM historyKeyword")
    suspend fun clearAll()

    /** The newest [limit] keywords that start with [keyword]. */
    @Query("SELECT * FROM historyKeyword WHERE keyword LIKE :keyword || '%' ORDER BY timestamp DESC LIMIT :limit")
    suspend fun search(keyword: String, limit: Int): List<CommunityKeywordDatabaseModel>

    @Query("SELECT * FROM historyKeyword ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecent(limit: Int): List<CommunityKeywordDatabaseModel>
}

@Dao
interface CommunityDraftPostDao {
    @Upsert
    suspend fun insert(draft: CommunityDraftPostDatabaseModel)

    @Query("DELETE FROM draft_post WHERE id = :id")
    suspend fun delete(id: String)

    @Query("DELETE FROM draft_post")
    suspend fun clear()

    /** Reads every stored draft (CacheRepository.clearAllPages calls it as a read-only query). */
    @Query("SELECT * FROM draft_post")
    suspend fun clearAll(): List<CommunityDraftPostDatabaseModel>

    /** The draft stored under [id], or null. */
    @Query("SELECT * FROM draft_post WHERE id = :id")
    suspend fun prefetchPageData(id: String): CommunityDraftPostDatabaseModel?
}

@Dao
interface CommunityRecentTopicDao {
    @Upsert
    suspend fun upsert(item: CommunityRecentTopicDatabaseModel)

    @Query("DELETE FROM recentTopic WHERE name NOT IN (SELECT name FROM recentTopic ORDER BY timestamp DESC LIMIT :limit)")
    suspend fun trim(limit: Int)

    suspend fun updateItem(item: CommunityRecentTopicDatabaseModel, limit: Int) {
        upsert(item)
        trim(limit)
    }

    /** Returns how many rows were removed. */
    @Query("DELETE FROM recentTopic WHERE name = :name")
    suspend fun removeByColumnValue(name: String): Int

    @Query("SELECT * FROM recentTopic ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecent(limit: Int): List<CommunityRecentTopicDatabaseModel>

    @Query("DELETE FROM recentTopic")
    suspend fun clearAll()
}

@Dao
interface CommunityViewedSourceDao {
    @Upsert
    suspend fun upsert(item: CommunityViewedSourceDatabaseModel)

    @Query("DELETE FROM viewedSource WHERE id NOT IN (SELECT id FROM viewedSource ORDER BY timestamp DESC LIMIT :limit)")
    suspend fun trim(limit: Int)

    suspend fun updateItem(item: CommunityViewedSourceDatabaseModel, limit: Int) {
        upsert(item)
        trim(limit)
    }

    @Query("SELECT * FROM viewedSource ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecent(limit: Int): List<CommunityViewedSourceDatabaseModel>

    @Query("DELETE FROM viewedSource")
    suspend fun clearAll()
}

@Dao
interface CommunitySourceKeywordDao {
    @Upsert
    suspend fun upsert(item: CommunitySourceKeywordDatabaseModel)

    @Query("DELETE FROM sourceKeyword WHERE keyword NOT IN (SELECT keyword FROM sourceKeyword ORDER BY timestamp DESC LIMIT :limit)")
    suspend fun trim(limit: Int)

    suspend fun updateItem(item: CommunitySourceKeywordDatabaseModel, limit: Int) {
        upsert(item)
        trim(limit)
    }

    /** Returns how many rows were removed. */
    @Query("DELETE FROM sourceKeyword WHERE keyword = :keyword")
    suspend fun removeByColumnValue(keyword: String): Int

    @Query("SELECT * FROM sourceKeyword ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecent(limit: Int): List<CommunitySourceKeywordDatabaseModel>
}
