/*
 * Room DAO for the reports table: a live, newest-first stream of every push processing history, a
 * suspending insert, and pruning by timestamp.
 */
package net.daum.android.daum.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.data.dto.local.push.PushProcessingHistoryDbModel

@Dao
abstract class PushProcessingHistoriesDao {

    @Query("select * from reports order by time desc")
    abstract fun observeAll(): Flow<List<PushProcessingHistoryDbModel>>

    /**
     * Strict less-than: a row whose time equals the cutoff is kept.
     */
    @Query("delete from reports where time < :time")
    abstract suspend fun deleteOlderThan(time: Long)

    @Insert
    abstract suspend fun insert(history: PushProcessingHistoryDbModel)

}
