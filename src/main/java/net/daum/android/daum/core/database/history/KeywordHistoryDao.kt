/*
 * Keeps a history of search keywords in a Room table, read newest first by sorting the timestamp
 * text. Reads offer prefix search, a capped recent list and a paged source for the whole table.
 * addKeyword runs insert then trimHistory in one transaction, so callers cap the table on every
 * add.
 */
package net.daum.android.daum.core.database.history

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface KeywordHistoryDao {

    /**
     * The keyword is joined with '%', so "ab" matches "abc" and "ab"; SQLite's LIKE ignores case
     * for ASCII letters.
     */
    @Query("SELECT * FROM keywordhistorydbmodel WHERE keyword LIKE :keyword || '%' ORDER BY timestamp DESC LIMIT :limit")
    suspend fun searchKeywords(keyword: String, limit: Int): List<KeywordHistoryDbModel>

    @Insert
    suspend fun insert(history: KeywordHistoryDbModel)

    /**
     * Only the row with both this keyword and this type changes; the same keyword stored under
     * another type keeps its old timestamp.
     */
    @Query("UPDATE keywordhistorydbmodel SET timestamp = :timestamp WHERE keyword = :keyword AND type = :type")
    suspend fun updateKeyword(keyword: String, type: Int, timestamp: String)

    @Query("SELECT * FROM keywordhistorydbmodel ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecentKeywords(limit: Int): List<KeywordHistoryDbModel>

    @Query("SELECT * FROM keywordhistorydbmodel ORDER BY timestamp DESC")
    fun getAllPaged(): DataSource.Factory<Int, KeywordHistoryDbModel>

    @Query("DELETE FROM keywordhistorydbmodel")
    suspend fun deleteAll()

    /**
     * Matches on keyword alone, ignoring type, as countKeyword does.
     */
    @Query("SELECT EXISTS(SELECT * FROM keywordhistorydbmodel WHERE keyword = :keyword)")
    suspend fun exists(keyword: String): Boolean

    @Query("SELECT COUNT(*) FROM keywordhistorydbmodel WHERE keyword = :keyword")
    suspend fun countKeyword(keyword: String): Int

    // Returns the number of rows deleted.
    @Query("DELETE FROM keywordhistorydbmodel WHERE keyword = :keyword")
    suspend fun deleteKeyword(keyword: String): Int

    /**
     * The insert and the trim commit or roll back together; with keepCount 3 and three rows
     * already stored, the new row pushes out the oldest.
     */
    @Transaction
    suspend fun addKeyword(history: KeywordHistoryDbModel, keepCount: Int) {
        insert(history)
        trimHistory(keepCount)
    }

    /**
     * A row survives if its timestamp is among the limit newest values, so rows sharing a kept
     * timestamp all remain and more than limit rows can stay.
     */
    @Query("DELETE FROM keywordhistorydbmodel " +
            "WHERE timestamp NOT IN (SELECT timestamp FROM keywordhistorydbmodel ORDER BY timestamp DESC LIMIT :limit)")
    suspend fun trimHistory(limit: Int)

}
