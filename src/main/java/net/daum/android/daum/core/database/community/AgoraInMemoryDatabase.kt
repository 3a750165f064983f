package net.daum.android.daum.core.database.community

import unnamed.FlagStore
import unnamed.ImageDao
import unnamed.LookupStore
import unnamed.MediaViewerCacheDao
import unnamed.PollDao
import unnamed.PollItemDao
import unnamed.PostDao
import unnamed.TargetDao
import unnamed.VideoDao
import unnamed.bze

/**
 * Declares nine DAOs. Their order here matches holder indices 0 to 8 in
 * AgoraInMemoryDatabase_Impl.
 */
abstract class AgoraInMemoryDatabase : bze() {

    abstract fun postDao(): PostDao
    abstract fun mediaViewerCacheDao(): MediaViewerCacheDao
    abstract fun imageDao(): ImageDao
    abstract fun videoDao(): VideoDao
    abstract fun pollDao(): PollDao
    abstract fun pollItemDao(): PollItemDao
    abstract fun targetDao(): TargetDao
    abstract fun bookmarkDao(): FlagStore
    abstract fun userDao(): LookupStore
}
