/*
 * Implements the browser database. Each of its two DAOs comes from a rog holder built with a
 * BrowserDaoInitializer and an index, and the accessors cast the holder's value. The other
 * overrides list the bookmarks and history tables, return no auto-migrations and give one
 * converter entry per DAO type. The step migrations are the companion constants of the parent
 * class.
 */
package net.daum.android.daum.core.database.browser

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import unnamed.BrowserDaoInitializer
import unnamed.CoroutineOwner
import unnamed.DatabaseOpenDelegate
import unnamed.ItemCollector
import unnamed.b6a
import unnamed.fze
import unnamed.m76
import unnamed.rog

class BrowserDatabase_Impl : BrowserDatabase() {

    // The index selects which DAO the initializer builds.
    @JvmField val bookmarkDaoHolder = rog(BrowserDaoInitializer(this, 0))
    @JvmField val historyDaoHolder = rog(BrowserDaoInitializer(this, 1))

    /**
     * Kotlin lets an override return a subtype, so ItemCollector and CoroutineOwner must extend
     * BookmarkDao and BrowserHistoryDao.
     */
    override fun bookmarkDao(): ItemCollector = bookmarkDaoHolder.value as ItemCollector
    override fun historyDao(): CoroutineOwner = historyDaoHolder.value as CoroutineOwner

    override fun clearAllTables() {
        // This table list, and the one passed to the invalidation tracker, must change whenever a
        // table is added to the schema.
        performClear(false, "bookmarks", "history")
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
        "bookmarks", "history",
    )
    override fun createOpenDelegate(): fze = DatabaseOpenDelegate(this)
    override fun getRequiredAutoMigrationSpecClasses(): Set<*> = LinkedHashSet<Any>()

    override fun getRequiredTypeConverterClasses(): Map<*, *> = LinkedHashMap<KClass<*>, Any>().apply {
        put(ItemCollector::class, m76.Z)
        put(CoroutineOwner::class, m76.Z)
    }
}
