/*
 * Room DAO for the historyFlower table: a newest-first paged list source, an UPDATE that refreshes
 * the row for a flower cid, deletes by row id, id list, cid or name, a thumbnail read and an
 * existence check. The @Transaction methods combine these. add inserts a new row and then removes
 * one by id. delete clears rows by cid and name, then deletes each id batch, all in one
 * transaction, so an exception rolls back the group.
 */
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
     * Paging asks the factory for new sources and loads pages on demand, newest timestamp first.
     */
    fun getAllPaged(): DataSource.Factory<Int, FlowerHistoryDbModel>

    @Query(
        value = InsertFlowerHistory
    )
    /**
     * Despite its name, this overload runs an UPDATE, so it changes nothing when no row has this
     * cid; the entity overload below is the one that inserts.
     */
    suspend fun insert(
        cid: Int,
        name: String,
        scientificName: String,
        flowerLang: String,
        timestamp: String,
        url: String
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
     * Not suspend, so it runs on the calling thread; returns null when no row has this _id.
     */
    fun getThumbnail(rowId: Int): ByteArray?

    @Query(
        value = IsHistoryRowExist
    )
    /**
     * Matches on cid, not _id.
     */
    @Throws(Exception::class)
    suspend fun existsById(cid: Int): Boolean

    @Transaction
    suspend fun add(entity: FlowerHistoryEntity, index: Int) {
        // The insert runs first, then the row whose _id equals index is removed; add(e, 5) adds e
        // and drops row 5 together.
        insert(entity)
        deleteById(index)
    }

    @Transaction
    suspend fun delete(entities: ArrayList<List<Int>>, cid: String, name: String) {
        // Rows matched by both cid and name are simply already gone when the second delete runs.
        deleteByCid(cid)
        deleteByName(name)
        delete(entities)
    }

    @Transaction
    suspend fun delete(entities: List<List<Int>>) {
        // Each inner list becomes one DELETE ... IN statement, so [[1, 2], [3]] runs two deletes;
        // an empty outer list deletes nothing.
        entities.forEach { idList ->
            deleteByIds(idList)
        }
    }
}

// The queries above, over the historyFlower table of FlowerHistoryEntity (the list reads no image).
private const val LoadFlowerHistoryPaged =
    "SELECT _id, name, name_sc, flower_lang, timestamp, cid, url FROM historyFlower ORDER BY timestamp DESC"
// Refreshes the stored row of flower cid.
private const val InsertFlowerHistory =
    "UPDATE historyFlower SET name = :name, name_sc = :scientificName, flower_lang = :flowerLang, timestamp = :timestamp, url = :url WHERE cid = :cid"
private const val DeleteFlowerHistoryById = "DELETE FROM historyFlower WHERE _id = :rowId"
private const val DeleteFlowerHistoryByIds = "DELETE FROM historyFlower WHERE _id IN (:rowIds)"
private const val DeleteFlowerHistoryByCid = "DELETE FROM historyFlower WHERE cid = :cid"
private const val DeleteFlowerHistoryByName = "DELETE FROM historyFlower WHERE name = :name"
private const val GetFlowerThumbnail = "SELECT image FROM historyFlower WHERE _id = :rowId"
private const val IsHistoryRowExist = "SELECT EXISTS(SELECT 1 FROM historyFlower WHERE cid = :cid)"
