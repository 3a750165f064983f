/*
 * Room queries on codeHistory: a newest-first paged listing, a keyword check, an insert and
 * several deletes. add and delete each bundle their steps into one transaction.
 */
package net.daum.android.daum.core.database.history

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface CodeHistoryDao {

    @Query(
        value = """
        SELECT * FROM codeHistory
        ORDER BY createdAt DESC
        """
    )
    fun selectAllPaged(): DataSource.Factory<Int, CodeHistoryDbModel>

    @Query(
        value = """
        SELECT EXISTS(SELECT 1 FROM codeHistory WHERE keyword = :keyword LIMIT 1)
        """
    )
    suspend fun exists(keyword: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntity(model: CodeHistoryDbModel)

    @Query(
        value = """
        UPDATE codeHistory SET keyword = :data, result = :data WHERE type = :type
        """
    )
    suspend fun updateCode(type: String, data: String)

    /**
     * Deletes the rows older than the one at offset limit in createdAt order. With limit 3 and
     * createdAt values 5,4,3,2,1, OFFSET 3 picks 2, so only 1 goes. When no row sits at that
     * offset the subquery is NULL and nothing is deleted.
     */
    @Query(
        value = """
        DELETE FROM codeHistory WHERE createdAt < (
            SELECT createdAt FROM codeHistory ORDER BY createdAt DESC LIMIT 1 OFFSET :limit
        )
        """
    )
    suspend fun deleteOverLimit(limit: Int)

    @Query(
        value = """
        DELETE FROM codeHistory WHERE keyword = :keyword
        """
    )
    suspend fun deleteByKeyword(keyword: String)

    @Query(
        value = """
        DELETE FROM codeHistory WHERE id IN (:ids)
        """
    )
    suspend fun deleteByIds(ids: List<Int>)

    @Transaction
    suspend fun add(model: CodeHistoryDbModel, limit: Int) {
        // REPLACE swaps out a row that clashes on a key, and the trim that follows then counts the
        // new row.
        insertEntity(model)
        deleteOverLimit(limit)
    }

    @Query(
        value = """
        DELETE FROM codeHistory WHERE createdAt < :expiredCreatedAt
        """
    )
    suspend fun deleteOlderThan(expiredCreatedAt: String)

    @Transaction
    suspend fun delete(
        list: ArrayList<Int>,
        expiredCreatedAt: String,
        type: String
    ) {
        deleteOlderThan(expiredCreatedAt)
        deleteByKeyword(type)
        deleteInChunks(list)
    }

    @Transaction
    suspend fun deleteInChunks(ids: List<Int>) {
        // Chunks of 100 keep each IN list under SQLite's bound-parameter limit; an empty list runs
        // no query.
        ids.chunked(100).forEach { chunk ->
            deleteByIds(chunk)
        }
    }
}
