package net.daum.android.daum.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO

@Dao
interface RegionDao {
    @Query("")
    fun observeHistory(): Flow<List<RegionHistoryDTO>>

    @Insert
    suspend fun insert(entity: RegionHistoryDTO)

    @Query("")
    suspend fun trimHistory(limit: Int)

    @Query("")
    suspend fun deleteByName(name: String)

    @Query("")
    fun get(): ArrayList<RegionHistoryDTO>

    // 기록 추가와 정리를 하나의 트랜잭션으로 묶음
    @Transaction
    suspend fun addHistory(entity: RegionHistoryDTO, limit: Int) {
        // Insert runs first so the trim counts the new row. The transaction means a failed trim
        // also rolls back the insert.
        insert(entity)
        trimHistory(limit)
    }
}
