package net.daum.android.daum.core.database.community

import androidx.room.Dao

// The DAOs of AgoraInMemoryDatabase. They declare no query yet: no caller in this version compiles
// against them (the queries of the first commit stand only in its decompiled implementations).

@Dao
interface PostDao

@Dao
interface MediaViewerCacheDao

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
interface AgoraBookmarkDao

@Dao
interface AgoraUserDao
