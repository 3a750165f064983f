/*
 * Implements the Agora database. Nine rog holders, each built from an AgoraDaoInitializer with an
 * index from 0 to 8, supply the DAOs, and each accessor casts its holder's value to the type it
 * returns. The same nine table names go to both clearAllTables and the invalidation tracker. The
 * required converter map has one m76.Z entry per DAO type. No auto-migrations or auto-migration
 * specs are declared.
 */
package net.daum.android.daum.core.database.community

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import unnamed.AgoraDaoInitializer
import unnamed.DatabaseOpenDelegate
import unnamed.FlagStore
import unnamed.ImageDao
import unnamed.LookupStore
import unnamed.MediaViewerCacheDao
import unnamed.PollDao
import unnamed.PollItemDao
import unnamed.PostDao
import unnamed.TargetDao
import unnamed.VideoDao
import unnamed.b6a
import unnamed.fze
import unnamed.m76
import unnamed.rog

class AgoraInMemoryDatabase_Impl : AgoraInMemoryDatabase() {

    // The index selects which DAO the initializer builds.
    @JvmField val postDaoHolder = rog(AgoraDaoInitializer(this, 0))
    @JvmField val mediaViewerCacheDaoHolder = rog(AgoraDaoInitializer(this, 1))
    @JvmField val imageDaoHolder = rog(AgoraDaoInitializer(this, 2))
    @JvmField val videoDaoHolder = rog(AgoraDaoInitializer(this, 3))
    @JvmField val pollDaoHolder = rog(AgoraDaoInitializer(this, 4))
    @JvmField val pollItemDaoHolder = rog(AgoraDaoInitializer(this, 5))
    @JvmField val targetDaoHolder = rog(AgoraDaoInitializer(this, 6))
    @JvmField val bookmarkDaoHolder = rog(AgoraDaoInitializer(this, 7))
    /**
     * Indexes follow the order in which the abstract accessors are declared. Each index must match
     * the DAO the initializer builds for it, or the cast in the accessor throws
     * ClassCastException.
     */
    @JvmField val userDaoHolder = rog(AgoraDaoInitializer(this, 8))

    override fun postDao(): PostDao = postDaoHolder.value as PostDao
    override fun mediaViewerCacheDao(): MediaViewerCacheDao = mediaViewerCacheDaoHolder.value as MediaViewerCacheDao
    override fun imageDao(): ImageDao = imageDaoHolder.value as ImageDao
    override fun videoDao(): VideoDao = videoDaoHolder.value as VideoDao
    override fun pollDao(): PollDao = pollDaoHolder.value as PollDao
    override fun pollItemDao(): PollItemDao = pollItemDaoHolder.value as PollItemDao
    override fun targetDao(): TargetDao = targetDaoHolder.value as TargetDao
    /**
     * FlagStore and LookupStore must extend AgoraBookmarkDao and AgoraUserDao, because Kotlin only
     * lets an override return a subtype.
     */
    override fun bookmarkDao(): FlagStore = bookmarkDaoHolder.value as FlagStore
    override fun userDao(): LookupStore = userDaoHolder.value as LookupStore

    override fun clearAllTables() {
        // Nine tables, one per entity, listed in a different order from the DAO indexes. The
        // invalidation tracker below receives the same list in the same order.
        performClear(false, "post", "target_id", "image", "video", "poll", "poll_item", "user", "bookmark", "media_viewer_cache")
    }

    override fun createAutoMigrations(autoMigrationSpecsMap: Map<*, *>): List<*> = ArrayList<Any>()
    override fun createInvalidationTracker(): b6a = b6a(
        this,
        LinkedHashMap<String, Set<String>>().let { map ->
            map
        },
        LinkedHashMap<String, Set<String>>().let { map ->
            map
        },
        "post", "target_id", "image", "video", "poll", "poll_item", "user", "bookmark", "media_viewer_cache",
    )
    override fun createOpenDelegate(): fze = DatabaseOpenDelegate(this)
    override fun getRequiredAutoMigrationSpecClasses(): Set<*> = LinkedHashSet<Any>()

    /**
     * Keys are the types the accessors return, so FlagStore and LookupStore appear here rather
     * than the abstract bookmark and user DAO types.
     */
    override fun getRequiredTypeConverterClasses(): Map<*, *> = LinkedHashMap<KClass<*>, Any>().apply {
        put(PostDao::class, m76.Z)
        put(MediaViewerCacheDao::class, m76.Z)
        put(ImageDao::class, m76.Z)
        put(VideoDao::class, m76.Z)
        put(PollDao::class, m76.Z)
        put(PollItemDao::class, m76.Z)
        put(TargetDao::class, m76.Z)
        put(FlagStore::class, m76.Z)
        put(LookupStore::class, m76.Z)
    }
}
