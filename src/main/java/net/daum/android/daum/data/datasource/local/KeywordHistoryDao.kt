/*
 * Room DAO for keyword search history in the keywordHistory table. It covers insert-or-replace,
 * updates and lookups by keyword, substring search and recent entries ordered by timestamp, plus
 * clearing and trimming by id. add chains insert and trimTo in one transaction.
 */
package net.daum.android.daum.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.daum.android.daum.data.dto.local.history.KeywordHistory

@Dao
interface KeywordHistoryDao {

    /**
     * REPLACE deletes a conflicting row before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: KeywordHistory)

    @Query("UPDATE keywordHistory SET type = :type, timestamp = :timestamp WHERE keyword = :keyword")
    suspend fun updateHistory(keyword: String, type: Int, timestamp: String)

    @Query("SELECT COUNT(*) > 0 FROM keywordHistory WHERE keyword = :keyword")
    suspend fun existsKeyword(keyword: String): Boolean

    /**
     * The % on both sides matches the keyword anywhere in the text. A % or _ inside the keyword
     * also acts as a wildcard.
     */
    @Query("SELECT * FROM keywordHistory WHERE keyword LIKE '%' || :keyword || '%' ORDER BY timestamp DESC LIMIT :limit")
    suspend fun searchKeywords(keyword: String, limit: Int): List<KeywordHistory>

    @Query("SELECT * FROM keywordHistory ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecent(limit: Int): List<KeywordHistory>

    @Query("SELECT COUNT(*) FROM keywordHistory WHERE keyword = :keyword")
    suspend fun countByKeyword(keyword: String): Int

    @Query("DELETE FROM keywordHistory")
    suspend fun clearAll()

    /**
     * Keeps the limit rows with the highest id. A limit of 0 empties the table.
     */
    @Query("""
        DELETE FROM keywordHistory 
        WHERE id NOT IN (
            SELECT id FROM keywordHistory 
            ORDER BY id DESC LIMIT :limit
        )
    """)
    suspend fun trimTo(limit: Int)

    @Transaction
    suspend fun add(history: KeywordHistory, limit: Int) {
        insert(history)
        trimTo(limit)
    }
}
