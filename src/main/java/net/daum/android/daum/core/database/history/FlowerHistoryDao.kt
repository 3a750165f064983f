package net.daum.android.daum.core.database.history

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface FlowerHistoryDao {

    @Query(
        value = LoadFlowerHistoryPaged
    )
    /**
     * Room invalidates this factory whenever the table changes, so pages reload.
     */
    fun getAllPaged(): DataSource.Factory<Int, FlowerHistoryDbModel>

    @Query(
        value = InsertFlowerHistory
    )
    suspend fun insert(
        rowId: Int,
        name: String,
        scientificName: String,
        flowerLang: String,
        timestamp: String,
        cid: String
    )

    @Insert
    suspend fun insert(entity: FlowerHistoryEntity)

    @Query(
        value = DeleteFlowerHistoryById
    )
    suspend fun deleteById(rowId: Int)

    @Query(
        value = DeleteFlowerHistoryByIds
    )
    suspend fun deleteByIds(rowIds: List<Int>)

    @Query(
        value = DeleteFlowerHistoryByCid
    )
    suspend fun deleteByCid(cid: String)

    @Query(
        value = DeleteFlowerHistoryByName
    )
    suspend fun deleteByName(name: String)

    @Query(
        value = GetFlowerThumbnail
    )
    /**
     * Not suspending, so it blocks the calling thread. Returns null when no row matches.
     */
    fun getThumbnail(rowId: Int): ByteArray?

    @Query(
        value = IsHistoryRowExist
    )
    @Throws(Exception::class)
    suspend fun existsById(rowId: Int): Boolean

    /**
     * Insert and delete run in one transaction, so a failed delete also rolls back the insert.
     */
    @Transaction
    suspend fun add(entity: FlowerHistoryEntity, index: Int) {
        insert(entity)
        deleteById(index)
    }

    /**
     * All three deletes commit together; if any throws, none of the rows are removed.
     */
    @Transaction
    suspend fun delete(entities: ArrayList<List<Int>>, cid: String, name: String) {
        deleteByCid(cid)
        deleteByName(name)
        delete(entities)
    }

    @Transaction
    suspend fun delete(entities: List<List<Int>>) {
        entities.s().forEach { idList ->
            deleteByIds(idList)
        }
    }
}
