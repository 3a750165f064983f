/*
 * Concrete Room implementation of the history database over four tables: historyCode,
 * historyFlower, historyKeyword and historyMusic. Each DAO getter returns a lazily built *_Impl
 * bound to this database, so a DAO object exists only after its first use. Room calls the create…
 * and getRequired… methods while opening. They supply an open delegate, a tracker over the same
 * four tables, and empty auto-migration and converter requirements.
 */
package net.daum.android.daum.core.database.history

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.CodeHistoryDao
import unnamed.CodeHistoryDao_Impl
import unnamed.DatabaseOpenDelegate
import unnamed.FlowerHistoryDao
import unnamed.FlowerHistoryDao_Impl
import unnamed.KeywordHistoryDao
import unnamed.KeywordHistoryDao_Impl
import unnamed.MusicHistoryDao
import unnamed.MusicHistoryDao_Impl

class SearchHistoryDatabase_Impl : SearchHistoryDatabase() {
  /**
   * The four lazies are independent: fetching one DAO never builds the others, and each is built
   * once and then reused.
   */
  private val _keywordHistoryDao: Lazy<KeywordHistoryDao> = lazy { KeywordHistoryDao_Impl(this) }

  private val _codeHistoryDao: Lazy<CodeHistoryDao> = lazy { CodeHistoryDao_Impl(this) }

  private val _musicHistoryDao: Lazy<MusicHistoryDao> = lazy { MusicHistoryDao_Impl(this) }

  private val _flowerHistoryDao: Lazy<FlowerHistoryDao> = lazy { FlowerHistoryDao_Impl(this) }

  public override fun clearAllTables() {
    // Adding a table to the schema means adding it here and in createInvalidationTracker, since
    // neither list is derived from the @Database entities.
    performClear(false, "historyCode", "historyFlower", "historyKeyword", "historyMusic")
  }

  /**
   * No auto-migrations are produced, and the specs argument is not read.
   */
  public override fun createAutoMigrations(specs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    // The shadow-table and view maps are empty, so the tracker watches only these four base tables
    // directly.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "historyCode", "historyFlower",
        "historyKeyword", "historyMusic")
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
    // Every DAO maps to an empty list, declaring that none of them needs a type converter.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CodeHistoryDao::class, emptyList())
    _typeConvertersMap.put(KeywordHistoryDao::class, emptyList())
    _typeConvertersMap.put(MusicHistoryDao::class, emptyList())
    _typeConvertersMap.put(FlowerHistoryDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun keywordHistoryDao(): KeywordHistoryDao = _keywordHistoryDao.value

  public override fun codeHistoryDao(): CodeHistoryDao = _codeHistoryDao.value

  public override fun musicHistoryDao(): MusicHistoryDao = _musicHistoryDao.value

  public override fun flowerHistoryDao(): FlowerHistoryDao = _flowerHistoryDao.value
}
