/*
 * Room data access for browser history, where add inserts a visit and then caps the table size in
 * one transaction. Reads and search are ordered by lastVisitedDate or visitCount, but trimming
 * keeps rows by createdDate, and deletes here remove rows outright.
 */
package net.daum.android.daum.core.database.browser

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface BrowserHistoryDao {

    // 삽입
    @Insert
    suspend fun insert(history: BrowserHistoryDbModel)

    /**
     * Inserting before trimming lets the new row count toward the limit; for example, with limit 3
     * and 3 rows present, the fourth insert is followed by deletion of the oldest.
     */
    @Transaction
    suspend fun add(model: BrowserHistoryDbModel, limit: Int) {
        insert(model)
        trimToLimit(limit)
    }

    @Query("SELECT * FROM browser_history_entries ORDER BY lastVisitedDate DESC")
    suspend fun getAll(): List<BrowserHistoryDbModel>

    @Query("UPDATE browser_history_entries SET title = :title, visitCount = :visitCount, lastVisitedDate = :lastVisitedDate WHERE id = :id")
    suspend fun updateVisit(id: Long, title: String?, visitCount: Int, lastVisitedDate: Long)

    @Query("SELECT * FROM browser_history_entries WHERE url = :url LIMIT 1")
    suspend fun getByUrl(url: String): BrowserHistoryDbModel?

    @Query(
        """
        SELECT * FROM browser_history_entries 
        WHERE title LIKE '%' || :keyword || '%' 
        OR url LIKE '%' || :keyword || '%' 
        ORDER BY visitCount DESC
    """
    )
    suspend fun searchByKeyword(keyword: String): List<BrowserHistoryDbModel>

    @Query("DELETE FROM browser_history_entries WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Transaction
    suspend fun delete(ids: List<Long>) {
        ids.forEach { id ->
            deleteById(id)
        }
    }

    @Query("DELETE FROM browser_history_entries")
    suspend fun clearAll()

    // 현재 row 수
    @Query("SELECT COUNT(*) FROM browser_history_entries")
    suspend fun getCount(): Int

    // 페이징 로드
    @Query("SELECT * FROM browser_history_entries ORDER BY lastVisitedDate DESC LIMIT :limit OFFSET :offset")
    suspend fun getPage(limit: Int, offset: Int): List<BrowserHistoryDbModel>

    // 가장 오래된 row 지우기
    @Query(
        """
        DELETE FROM browser_history_entries
        WHERE id NOT IN (
            SELECT id FROM browser_history_entries
            ORDER BY createdDate DESC
            LIMIT :limit
        )
    """
    )
    /**
     * Keeps the limit newest rows by createdDate and deletes the rest. A limit of 0 empties the
     * table, and a negative limit means no LIMIT in SQLite, so nothing is deleted.
     */
    suspend fun trimToLimit(limit: Int)

    @Query("SELECT * FROM browser_history_entries ORDER BY lastVisitedDate DESC")
    fun getAllFlow(): Flow<List<BrowserHistoryDbModel>>
}
