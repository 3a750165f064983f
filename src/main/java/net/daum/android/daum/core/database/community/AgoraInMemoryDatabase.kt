/*
 * Room database declaring nine entities: posts, their images, videos and polls, users, bookmarks
 * and a media viewer cache. It has one abstract DAO accessor for each.
 */
package net.daum.android.daum.core.database.community

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Version stays at 1 and no migrations are declared with it, unlike the browser and community
 * databases.
 */
@Database(
    entities = [
        AgoraContentEntity::class,
        AgoraJoinIdEntity::class,
        AgoraImageEntity::class,
        AgoraVideoEntity::class,
        AgoraPollEntity::class,
        AgoraPollItemEntity::class,
        AgoraUserEntity::class,
        AgoraBookmarkEntity::class,
        MediaViewerCacheEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AgoraInMemoryDatabase : RoomDatabase() {

    abstract fun postDao(): PostDao
    abstract fun mediaViewerCacheDao(): MediaViewerCacheDao
    abstract fun imageDao(): ImageDao
    abstract fun videoDao(): VideoDao
    abstract fun pollDao(): PollDao
    abstract fun pollItemDao(): PollItemDao
    abstract fun targetDao(): TargetDao
    abstract fun bookmarkDao(): AgoraBookmarkDao
    abstract fun userDao(): AgoraUserDao
}
