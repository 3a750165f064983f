/*
 * Room data-access object for the push-processing history table: it inserts rows, streams the
 * whole table, and deletes rows by id or by age.
 */
package net.daum.android.daum.core.database.push

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PushProcessingHistoriesDao {
    /**
     * The default conflict strategy aborts on a duplicate key; an id of 0 lets SQLite assign the
     * next autoincrement value.
     */
    @Insert
    abstract suspend fun insert(pushProcessingHistoryDbModel: PushProcessingHistoryDbModel)

    /**
     * The Flow emits the full list again whenever Room sees the table change.
     */
    @Query("SELECT * FROM PushProcessingHistoryDbModel")
    abstract fun observeAll(): Flow<List<PushProcessingHistoryDbModel>>

    @Query("DELETE FROM PushProcessingHistoryDbModel WHERE id = :id")
    abstract suspend fun deleteById(id: Long)

    // Histories saved before time
    @Query("DELETE FROM PushProcessingHistoryDbModel WHERE time < :time")
    abstract suspend fun deleteOlderThan(time: Long)
}
