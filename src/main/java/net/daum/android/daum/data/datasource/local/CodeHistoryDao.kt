/*
 * Declares the Room queries over the historyCode table: a newest-first paged listing, an existence
 * check and timestamp update keyed by data, and deletes by age, by id and by count. add,
 * deleteRanged and deleteInBatches chain those single statements inside one transaction.
 */
package net.daum.android.daum.data.datasource.local

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import net.daum.android.daum.data.dto.local.history.CodeHistory

@Dao
interface CodeHistoryDao {
    @get:Query("SELECT * FROM historyCode ORDER BY timestamp DESC")
    val historyFactory: DataSource.Factory<Int, CodeHistory>

    @Query("SELECT EXISTS (SELECT * FROM historyCode WHERE data = :data)")
    suspend fun existsByData(data: String): Boolean

    @Query("UPDATE historyCode SET timestamp = :timestamp WHERE data = :data")
    suspend fun updateTimestamp(data: String, timestamp: String)

    @Insert
    suspend fun insert(history: CodeHistory)

    @Query("DELETE FROM historyCode WHERE _id IN (SELECT _id FROM historyCode WHERE timestamp < :timestamp)")
    suspend fun deleteOlderThan(timestamp: String)

    @Query("DELETE FROM historyCode WHERE _id IN (SELECT _id FROM historyCode WHERE timestamp > :timestamp)")
    suspend fun deleteNewerThan(timestamp: String)

    /**
     * Keeps only the limit rows with the largest _id. For example, ids 1..12 with limit 10 deletes
     * ids 1 and 2, and a limit of 0 deletes every row.
     */
    @Query("DELETE FROM historyCode WHERE _id NOT IN (SELECT _id FROM historyCode ORDER BY _id DESC LIMIT :limit)")
    suspend fun trimToLimit(limit: Int)

    @Query("DELETE FROM historyCode WHERE _id IN (:ids)")
    suspend fun deleteByIds(ids: List<Int>)

    // Deletes the ids chunk by chunk.
    @Transaction
    suspend fun deleteInBatches(ids: List<Int>) = ids.chunked(999).forEach { deleteByIds(it) }

    @Transaction
    suspend fun deleteRanged(ids: List<Int>, removeBefore: String, removeAfter: String) {
        deleteOlderThan(removeBefore)
        deleteNewerThan(removeAfter)
        deleteInBatches(ids)
    }

    @Transaction
    suspend fun add(history: CodeHistory, limit: Int) {
        insert(history)
        trimToLimit(limit)
    }
}
