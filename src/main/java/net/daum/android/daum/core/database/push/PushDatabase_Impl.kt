/*
 * Concrete Room implementation of the push database over the "reports" and
 * "user_private_notifications" tables. Its two DAO getters hand out lazily created *_Impl objects
 * bound to this instance. Room calls the remaining overrides while opening and gets a fresh open
 * delegate, a tracker over the two tables, and empty migration and converter requirements.
 */
package net.daum.android.daum.core.database.push

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DatabaseOpenDelegate
import unnamed.ReportDao
import unnamed.ReportDao_Impl
import unnamed.UserPrivateNotificationDao
import unnamed.UserPrivateNotificationDao_Impl

class PushDatabase_Impl : PushDatabase() {
  private val _reportDao: Lazy<ReportDao> = lazy { ReportDao_Impl(this) }

  /**
   * Built on the first userPrivateNotificationDao() call and reused after that; it is independent
   * of the reports DAO above.
   */
  private val _userPrivateNotificationDao: Lazy<UserPrivateNotificationDao> = lazy {
      UserPrivateNotificationDao_Impl(this) }

  public override fun clearAllTables() {
    // These two names must match those in createInvalidationTracker so that clearing and observing
    // cover the same tables; false is the foreign-key flag.
    performClear(false, "reports", "user_private_notifications")
  }

  public override fun createAutoMigrations(specs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration>
      = ArrayList<Migration>()

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    val viewTables: MutableMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "reports",
        "user_private_notifications")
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
    _typeConvertersMap.put(ReportDao::class, emptyList())
    // Neither DAO requires a type converter, hence the empty lists.
    _typeConvertersMap.put(UserPrivateNotificationDao::class,
        emptyList())
    return _typeConvertersMap
  }

  public override fun reportDao(): ReportDao = _reportDao.value

  public override fun userPrivateNotificationDao(): UserPrivateNotificationDao =
      _userPrivateNotificationDao.value
}
