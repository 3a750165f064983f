/*
 * Stores music history rows in a Room table, read newest first by sorting the timestamp text and
 * looked up by album title, artist and genre together. addHistory inserts then trims in one
 * transaction. replaceHistory prunes in one transaction: first by a timestamp window, then by
 * explicit ids.
 */
package net.daum.android.daum.core.database.history

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import java.util.ArrayList

@Dao
interface MusicHistoryDao {

    @Insert
    suspend fun insert(history: MusicHistoryDbModel)

    /**
     * In SQL "= NULL" is never true, so a null key, artist or genre updates no row; exists
     * likewise returns false.
     */
    @Query("UPDATE MusicHistoryDbModel SET timestamp = :timestamp WHERE albumTitle = :key AND artist = :artist AND genre = :genre")
    suspend fun updateHistory(key: String?, artist: String?, genre: String?, timestamp: String)

    @Query("SELECT EXISTS(SELECT * FROM MusicHistoryDbModel WHERE albumTitle = :key AND artist = :artist AND genre = :genre)")
    suspend fun exists(key: String?, artist: String?, genre: String?): Boolean

    @Transaction
    suspend fun addHistory(history: MusicHistoryDbModel, keepCount: Int) {
        insert(history)
        trimHistory(keepCount)
    }

    @Query("DELETE FROM MusicHistoryDbModel " +
            "WHERE timestamp NOT IN (SELECT timestamp FROM MusicHistoryDbModel ORDER BY timestamp DESC LIMIT :limit)")
    suspend fun trimHistory(limit: Int)

    @Query("SELECT * FROM MusicHistoryDbModel ORDER BY timestamp DESC")
    fun selectHistory(): DataSource.Factory<Int, MusicHistoryDbModel>

    /**
     * With time "2" and query "5", rows stamped "1" and "7" are removed, "3" stays unless its id
     * is in items; comparisons are string order.
     */
    @Transaction
    suspend fun replaceHistory(items: ArrayList<Int>, time: String, query: String) {
        deleteOlderThan(time)
        deleteExpiredByTimeAndQuery(query)
        deleteItems(items)
    }

    @Query("DELETE FROM MusicHistoryDbModel WHERE timestamp < :time")
    suspend fun deleteOlderThan(time: String)

    // Rows newer than key go too (with deleteOlderThan: all outside [time, key])
    @Query("DELETE FROM MusicHistoryDbModel WHERE timestamp > :key")
    suspend fun deleteExpiredByTimeAndQuery(key: String)

    /**
     * SQLite's default cap is 999 bound parameters, so 2500 ids run as 999, 999 and 502 in one
     * transaction.
     */
    @Transaction
    suspend fun deleteItems(items: List<Int>) {
        // Deletes the ids in batches
        items.chunked(999).forEach { deleteIds(it) }
    }

    @Query("DELETE FROM MusicHistoryDbModel WHERE id IN (:ids)")
    suspend fun deleteIds(ids: List<Int>)
}
