/*
 * Concrete Room database for the single "download" table that connects the abstract DAO getter to
 * a lazily built DownloadDao_Impl. Room calls the create… and getRequired… overrides while opening
 * the database. They give it an open delegate, an invalidation tracker, and empty migration and
 * converter lists. After that, callers reach the table only through downloadDao().
 */
package net.daum.android.daum.core.database.download

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DatabaseOpenDelegate
import unnamed.DownloadDao
import unnamed.DownloadDao_Impl

class DownloadDatabase_Impl : DownloadDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is built once on first use and the same
   * instance is returned afterwards.
   */
  private val _downloadDao: Lazy<DownloadDao> = lazy { DownloadDao_Impl(this) }

  public override fun clearAllTables() {
    // The table name here must match the one given to createInvalidationTracker; false is passed
    // for Room's foreign-key flag.
    performClear(false, "download")
  }

  public override fun createAutoMigrations(specs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      = ArrayList<Migration>()

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "download")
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
    _typeConvertersMap.put(DownloadDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun downloadDao(): DownloadDao = _downloadDao.value
}
