/*
 * Implements the bot database. Each accessor reads the value of a rog holder made from a
 * BotDaoInitializer with an index, then casts it to the DAO type. The remaining overrides describe
 * the schema to the base class: the "messages" and "users" tables for clearing and invalidation
 * tracking, no auto-migrations, and the same m76.Z entry for both DAO types.
 */
package net.daum.android.daum.core.database.bot

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import unnamed.BotDaoInitializer
import unnamed.DatabaseOpenDelegate
import unnamed.RemoteApi2
import unnamed.StateHolder3
import unnamed.b6a
import unnamed.fze
import unnamed.m76
import unnamed.rog

class BotDatabase_Impl : BotDatabase() {

    // The index selects which DAO the initializer builds.
    @JvmField val messageDaoHolder = rog(BotDaoInitializer(this, 0))
    @JvmField val userDaoHolder = rog(BotDaoInitializer(this, 1))

    override fun messageDao(): StateHolder3 = messageDaoHolder.value as StateHolder3
    override fun userDao(): RemoteApi2 = userDaoHolder.value as RemoteApi2

    override fun clearAllTables() {
        // Passes true as the first argument, whereas the browser, Agora and community databases
        // pass false.
        performClear(true, "messages", "users")
    }

    override fun createAutoMigrations(autoMigrationSpecsMap: Map<*, *>): List<*> = ArrayList<Any>()
    /**
     * Both maps are passed empty. The table names after them match those cleared in
     * clearAllTables.
     */
    override fun createInvalidationTracker(): b6a = b6a(
        this,
        LinkedHashMap<String, Set<String>>().let { map ->
            map
        },
        LinkedHashMap<String, Set<String>>().let { map ->
            map
        },
        "messages", "users",
    )
    override fun createOpenDelegate(): fze = DatabaseOpenDelegate(this)
    override fun getRequiredAutoMigrationSpecClasses(): Set<*> = LinkedHashSet<Any>()

    override fun getRequiredTypeConverterClasses(): Map<*, *> = LinkedHashMap<KClass<*>, Any>().apply {
        put(StateHolder3::class, m76.Z)
        put(RemoteApi2::class, m76.Z)
    }
}
