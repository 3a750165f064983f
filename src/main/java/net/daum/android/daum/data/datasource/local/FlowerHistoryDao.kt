/*
 * Room data-access interface for the flower_histories table, plus one delete on
 * flower_preferences. Callers write with insert and updateHistory, and read newest-first pages or
 * single image blobs by id. The default-method helpers deleteAll, add and delete wrap several
 * generated queries in one transaction, so a failure rolls back every step.
 */
package net.daum.android.daum.data.datasource.local

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import net.daum.android.daum.data.dto.local.history.FlowerHistory
import net.daum.android.daum.data.dto.local.history.FlowerHistoryMinimal

@Dao
interface FlowerHistoryDao {
    @Insert
    suspend fun insert(history: FlowerHistory)

    /**
     * Pages only the columns a list needs, newest timestamp first; imageData is left out and
     * fetched per row through loadThumbnail.
     */
    @Query("SELECT id, cloudinaryPublicId, cloudinaryUrl, name FROM flower_histories ORDER BY timestamp DESC")
    fun pagedHistories(): DataSource.Factory<Int, FlowerHistoryMinimal>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT imageData FROM flower_histories WHERE id = :id")
    fun loadThumbnail(id: Int): ByteArray?

    @Query("DELETE FROM flower_histories WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Int>)

    @Transaction
    suspend fun deleteAll(ids: List<Int>) {
        // Delete in chunks so each query stays within SQLite's bound-variable limit.
        ids.chunked(999).forEach {
            deleteByIds(it)
        }
    }

    @Query(
        "UPDATE flower_histories SET name = :name, scientificName = :scientificName, " +
                "timestamp = :timestamp, cloudinaryPublicId = :cid, cloudinaryUrl = :url WHERE id = :id"
    )
    suspend fun updateHistory(
        id: Int,
        name: String,
        scientificName: String,
        timestamp: String,
        cid: String,
        url: String
    )

    @Throws(Exception::class)
    @Query("SELECT EXISTS(SELECT 1 FROM flower_histories WHERE id = :id)")
    suspend fun exists(id: Int): Boolean

    @Transaction
    suspend fun add(history: FlowerHistory, count: Int) {
        // The insert comes before the trim so the new row counts toward the limit: with count 3
        // and three rows already stored, the oldest is dropped and three remain.
        insert(history)
        deleteOldest(count)
    }

    @Query("DELETE FROM flower_histories WHERE id NOT IN (SELECT id FROM flower_histories ORDER BY timestamp DESC LIMIT :count)")
    suspend fun deleteOldest(count: Int)

    @Query("DELETE FROM flower_histories WHERE timestamp < :timestamp")
    suspend fun deleteOlderThan(timestamp: String)

    @Query("DELETE FROM flower_preferences WHERE id = :key")
    suspend fun deleteByKey(key: String)

    @Transaction
    suspend fun delete(
        ids: List<Int>,
        localTimestamp: String,
        key: String
    ) {
        // All three deletes share one transaction, so a failure in any of them undoes the others.
        deleteOlderThan(localTimestamp)
        deleteByKey(key)
        deleteAll(ids)
    }
}
