/*
 * Implements the community database. Five rog holders, each built from a CommunityDaoInitializer
 * with an index, supply the DAOs, and the accessors cast them to their concrete types.
 * createAutoMigrations returns new DatabaseMigration objects with the same arguments as the
 * parent's companion constants. The remaining overrides list the five tables and one converter
 * entry per DAO type.
 */
package net.daum.android.daum.core.database.community

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import unnamed.CommunityDaoInitializer
import unnamed.DatabaseMigration
import unnamed.DatabaseOpenDelegate
import unnamed.PrimaryDatabase
import unnamed.RequestRetrier
import unnamed.SyncCoordinator
import unnamed.ViewStateHolder
import unnamed.WorkerRunner
import unnamed.b6a
import unnamed.fze
import unnamed.m76
import unnamed.rog

class CommunityDatabase_Impl : CommunityDatabase() {

    // The index selects which DAO the initializer builds.
    @JvmField val historyKeywordDaoHolder = rog(CommunityDaoInitializer(this, 0))
    @JvmField val draftPostDaoHolder = rog(CommunityDaoInitializer(this, 1))
    @JvmField val recentTopicDaoHolder = rog(CommunityDaoInitializer(this, 2))
    @JvmField val viewedSourceDaoHolder = rog(CommunityDaoInitializer(this, 3))
    /**
     * Indexes 0 to 4 follow the order of the abstract declarations, not the order in which the
     * accessors are written below.
     */
    @JvmField val sourceKeywordDaoHolder = rog(CommunityDaoInitializer(this, 4))

    override fun draftPostDao(): ViewStateHolder = draftPostDaoHolder.value as ViewStateHolder
    override fun historyKeywordDao(): PrimaryDatabase = historyKeywordDaoHolder.value as PrimaryDatabase

    override fun clearAllTables() {
        performClear(false, "historyKeyword", "draft_post", "recentTopic", "viewedSource", "sourceKeyword")
    }

    /**
     * Builds new objects rather than reusing the companion's MIGRATION constants, so changing a
     * step means changing it in both places.
     */
    override fun createAutoMigrations(autoMigrationSpecsMap: Map<*, *>): List<*> = ArrayList<Any>().also { list ->
        list.add(DatabaseMigration(1, 2, 17))
        list.add(DatabaseMigration(2, 3, 18))
        list.add(DatabaseMigration(3, 4, 19))
    }
    override fun createInvalidationTracker(): b6a = b6a(
        this,
        LinkedHashMap<String, Set<String>>().let { map ->
            map
        },
        LinkedHashMap<String, Set<String>>().let { map ->
            map
        },
        "historyKeyword", "draft_post", "recentTopic", "viewedSource", "sourceKeyword",
    )
    override fun createOpenDelegate(): fze = DatabaseOpenDelegate(this)
    override fun getRequiredAutoMigrationSpecClasses(): Set<*> = LinkedHashSet<Any>()

    /**
     * Keys are the concrete types the accessors return, five in all, one per holder.
     */
    override fun getRequiredTypeConverterClasses(): Map<*, *> = LinkedHashMap<KClass<*>, Any>().apply {
        put(PrimaryDatabase::class, m76.Z)
        put(ViewStateHolder::class, m76.Z)
        put(WorkerRunner::class, m76.Z)
        put(SyncCoordinator::class, m76.Z)
        put(RequestRetrier::class, m76.Z)
    }

    /**
     * These three accessors come after the other overrides but use indexes 2, 4 and 3.
     */
    override fun recentTopicDao(): WorkerRunner = recentTopicDaoHolder.value as WorkerRunner
    override fun sourceKeywordDao(): RequestRetrier = sourceKeywordDaoHolder.value as RequestRetrier
    override fun viewedSourceDao(): SyncCoordinator = viewedSourceDaoHolder.value as SyncCoordinator
}
