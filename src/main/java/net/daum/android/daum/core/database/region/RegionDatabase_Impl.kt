/*
 * Concrete Room database over a single "region" table. Room calls the create… and getRequired…
 * overrides while opening to get the open delegate, a tracker on that table, and empty migration
 * and converter lists. regionDao() returns one lazily built RegionDao_Impl for the lifetime of
 * this instance.
 */
package net.daum.android.daum.core.database.region

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DatabaseOpenDelegate
import unnamed.RegionDao
import unnamed.RegionDao_Impl

class RegionDatabase_Impl : RegionDatabase() {
  private val _regionDao: Lazy<RegionDao> = lazy { RegionDao_Impl(this) }

  public override fun clearAllTables() {
    performClear(false, "region")
  }

  public override fun createAutoMigrations(specs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      = ArrayList<Migration>()

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    // With no shadow tables or views, the tracker maps observers straight to the "region" table; a
    // rename must change this line and clearAllTables together.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "region")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = DatabaseOpenDelegate(this)
    return _openDelegate
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // RegionDao maps to an empty list, so no type converter is required.
    _typeConvertersMap.put(RegionDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun regionDao(): RegionDao = _regionDao.value
}
