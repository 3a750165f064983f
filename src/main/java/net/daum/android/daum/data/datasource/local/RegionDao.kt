package net.daum.android.daum.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO

@Dao
interface RegionDao {
    // The SQL of these queries is the first commit's generated RegionDao_Impl's.
    @Query("SELECT * FROM region ORDER BY timestamp DESC")
    fun observeHistory(): Flow<List<RegionHistoryDTO>>

    // A region added again replaces its row (new timestamp)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RegionHistoryDTO)

    @Query("DELETE FROM region WHERE regionId NOT IN (SELECT regionId FROM region ORDER BY timestamp DESC LIMIT :limit)")
    suspend fun trimHistory(limit: Int)

    @Query("DELETE FROM region WHERE regionId = :name")
    suspend fun deleteByName(name: String)

    // The newest row only (or none)
    @Query("SELECT * FROM region ORDER BY timestamp DESC LIMIT 1")
    fun get(): List<RegionHistoryDTO>

    // 기록 추가와 정리를 하나의 트랜잭션으로 묶음
    @Transaction
    suspend fun addHistory(entity: RegionHistoryDTO, limit: Int) {
        // Insert runs first so the trim counts the new row. The transaction means a failed trim
        // also rolls back the insert.
        insert(entity)
        trimHistory(limit)
    }
}
