package net.daum.android.daum.core.database.community

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

// The DAOs of AgoraInMemoryDatabase. A DAO declares the queries its callers use (SQL as the first commit's
// decompiled implementations run it); the others declare none yet.

@Dao
interface PostDao

@Dao
interface MediaViewerCacheDao {
    @Upsert
    suspend fun insert(entity: MediaViewerCacheEntity)

    @Query("SELECT * FROM media_viewer_cache WHERE id = :id")
    suspend fun getByColumnValue(id: String): MediaViewerCacheEntity?

    @Query("DELETE FROM media_viewer_cache WHERE id = :id")
    suspend fun removeByColumnValue(id: String)
}

@Dao
interface ImageDao

@Dao
interface VideoDao

@Dao
interface PollDao

@Dao
interface PollItemDao

@Dao
interface TargetDao

@Dao
interface AgoraBookmarkDao {
    @Upsert
    suspend fun updateItem(item: AgoraBookmarkEntity)
}

@Dao
interface AgoraUserDao
