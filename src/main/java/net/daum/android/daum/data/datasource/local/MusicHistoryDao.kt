/*
 * Declares Room queries on the historyMusic table and combines them into transactional helpers.
 * add inserts a row and then trims the table to the newest limit rows by dateAdded, while
 * removeRelated deletes rows older than a cutoff, rows with a given keyword and rows with listed
 * ids inside one @Transaction. The match queries identify a track by title, artist and album
 * together.
 */
package net.daum.android.daum.data.datasource.local

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import net.daum.android.daum.data.dto.local.history.MusicHistory

@Dao
interface MusicHistoryDao {

    @Query("SELECT * FROM historyMusic ORDER BY dateAdded DESC")
    fun pagedHistory(): DataSource.Factory<Int, MusicHistory>

    /**
     * The parameters are nullable, but in SQL an equality test against NULL is never true, so a
     * null argument matches no row, not even one whose column is NULL.
     */
    @Query("SELECT EXISTS (SELECT * FROM historyMusic WHERE title = :trackTitle AND artist = :artist AND album = :albumTitle)")
    suspend fun existsMatch(albumTitle: String?, artist: String?, trackTitle: String?): Boolean

    @Query("UPDATE historyMusic SET jsonWebUrl = :url  WHERE title = :trackTitle AND artist = :artist AND album = :albumTitle")
    suspend fun updateMatching(
        albumTitle: String?,
        artist: String?,
        trackTitle: String?,
        url: String
    )

    @Query("DELETE FROM historyMusic WHERE _id NOT IN (SELECT _id FROM historyMusic ORDER BY dateAdded DESC LIMIT :maxCount)")
    suspend fun trimHistory(maxCount: Int)

    @Query("DELETE FROM historyMusic WHERE dateAdded < :cutoff")
    suspend fun deleteOlderThan(cutoff: String)

    @Query("DELETE FROM historyMusic WHERE keyword = :keyword")
    suspend fun deleteByKeyword(keyword: String)

    @Query("DELETE FROM historyMusic WHERE _id IN (:ids)")
    suspend fun deleteByIds(ids: List<Int>)

    @Transaction
    suspend fun add(history: MusicHistory, limit: Int) {
        insertHistory(history)
        trimHistory(limit)
    }

    @Transaction
    suspend fun removeRelated(ids: List<Int>, cutoff: String, keyword: String) {
        deleteOlderThan(cutoff)
        deleteByKeyword(keyword)
        deleteInChunks(ids)
    }

    // Deletes the ids in batches so a single query does not get too many arguments
    @Transaction
    suspend fun deleteInChunks(ids: List<Int>) {
        // 900 ids go into each query: 2000 ids run as three deletes of 900, 900 and 200, and an
        // empty list runs none.
        ids.chunked(900).forEach { idChunk ->
            deleteByIds(idChunk)
        }
    }

    suspend fun insertHistory(history: MusicHistory)
}
