/*
 * Builds Room's SQLite open helper for a schema-version-2 database with two tables, reports and
 * user_private_notifications, and hands out the two DAO implementations bound to this database. f
 * creates a RoomOpenHelper whose anonymous delegate supplies the CREATE and DROP statements,
 * passes open-time events to the inherited callback list g, and compares the on-disk schema with
 * the expected one. e registers the same two table names with the InvalidationTracker, so the
 * table names in the create, drop, validation and tracker code must stay in step. Each DAO getter
 * creates its implementation once, on first use, under this object's lock.
 */
package net.daum.android.daum.data.datasource.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PushDatabase_Impl extends PushDatabase {
  // Always 0; read by the open-helper callbacks.
  public static final int INIT_MARKER;

  /**
   * In the shown code these fields are assigned only inside the synchronized blocks of the getters
   * below; volatile lets an unlocked reader see the finished instance.
   */
  public volatile PushProcessingHistoriesDao_Impl _pushProcessingHistoriesDao;

  public volatile UserPrivateNotificationsDao_Impl _userPrivateNotificationsDao;

  static {
    INIT_MARKER = 0;
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper f(@NonNull final DatabaseConfiguration config) {
    // The first of the two trailing strings equals the identity_hash that a inserts into
    // room_master_table, so a schema change must update both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void a(@NonNull final FrameworkSQLiteDatabase db) {
        // IF NOT EXISTS lets these statements run against tables that already exist without error;
        // AUTOINCREMENT on reports.id means SQLite does not reuse the ids of deleted rows.
        db.I("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `service_key` TEXT NOT NULL, `time` INTEGER NOT NULL, `is_system_notification_enabled` INTEGER NOT NULL, `is_notification_channel_enabled` INTEGER NOT NULL, `type` TEXT NOT NULL)");
        // notification_id alone is the key, so a second row with the same notification_id
        // conflicts whatever its user_id.
        db.I("CREATE TABLE IF NOT EXISTS `user_private_notifications` (`notification_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`notification_id`))");
        db.I("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the hash; INSERT OR REPLACE overwrites an earlier row with that id instead
        // of failing.
        db.I("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc2b5ac2c516f1affd0a3e09f864be0b')");
      }

      @Override
      public void b(@NonNull final FrameworkSQLiteDatabase db) {
        // Only the two data tables are dropped; room_master_table stays. The loop below calls just
        // getClass on each callback, so no callback code runs here.
        db.I("DROP TABLE IF EXISTS `reports`");
        db.I("DROP TABLE IF EXISTS `user_private_notifications`");
        final int _marker = PushDatabase_Impl.INIT_MARKER;
        final List<? extends RoomDatabase.Callback> _callbacks = PushDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void c(@NonNull final FrameworkSQLiteDatabase db) {
        final int _marker = PushDatabase_Impl.INIT_MARKER;
        // Passes db to each registered callback's a method in list order; a null list is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = PushDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      @Override
      public void d(@NonNull final FrameworkSQLiteDatabase db) {
        final int _marker = PushDatabase_Impl.INIT_MARKER;
        // The db is stored in field a before m(db) and before any callback's b runs, so both
        // already find it there.
        PushDatabase_Impl.this.a = db;
        PushDatabase_Impl.this.m(db);
        final List<? extends RoomDatabase.Callback> _callbacks = PushDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      @Override
      public void e(@NonNull final FrameworkSQLiteDatabase db) {
      }

      @Override
      public void f(@NonNull final FrameworkSQLiteDatabase db) {
        DBUtil.b(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult g(
          @NonNull final FrameworkSQLiteDatabase db) {
        // Expected columns mirror the reports CREATE statement: the first Column argument is 1
        // only for id, the declared primary key, and the other arguments are the same for all
        // seven columns.
        final HashMap<String, TableInfo.Column> _columnsReports = new HashMap<String, TableInfo.Column>(7);
        _columnsReports.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
        _columnsReports.put("message_id", new TableInfo.Column(0, 1, "message_id", "TEXT", null, true));
        _columnsReports.put("service_key", new TableInfo.Column(0, 1, "service_key", "TEXT", null, true));
        _columnsReports.put("time", new TableInfo.Column(0, 1, "time", "INTEGER", null, true));
        _columnsReports.put("is_system_notification_enabled", new TableInfo.Column(0, 1, "is_system_notification_enabled", "INTEGER", null, true));
        _columnsReports.put("is_notification_channel_enabled", new TableInfo.Column(0, 1, "is_notification_channel_enabled", "INTEGER", null, true));
        _columnsReports.put("type", new TableInfo.Column(0, 1, "type", "TEXT", null, true));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReports = new TableInfo("reports", _columnsReports, _foreignKeysReports, _indicesReports);
        final TableInfo _existingReports = TableInfo.a(db, "reports");
        // Any difference between the expected TableInfo and the one TableInfo.a returns ends
        // validation with false and a message holding both descriptions. For example, a stored
        // reports table without the type column fails here, and user_private_notifications is
        // never checked.
        if (!_infoReports.equals(_existingReports)) {
          return new RoomOpenHelper.ValidationResult("reports(net.daum.android.daum.data.dto.local.push.PushProcessingHistoryDbModel).\n Expected:\n"
                  + _infoReports + "\n" + " Found:\n" + _existingReports, false);
        }
        // Same check for user_private_notifications; it is reached only once reports has matched.
        final HashMap<String, TableInfo.Column> _columnsUserPrivateNotifications = new HashMap<String, TableInfo.Column>(2);
        _columnsUserPrivateNotifications.put("notification_id", new TableInfo.Column(1, 1, "notification_id", "INTEGER", null, true));
        _columnsUserPrivateNotifications.put("user_id", new TableInfo.Column(0, 1, "user_id", "TEXT", null, true));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPrivateNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPrivateNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPrivateNotifications = new TableInfo("user_private_notifications", _columnsUserPrivateNotifications, _foreignKeysUserPrivateNotifications, _indicesUserPrivateNotifications);
        final TableInfo _existingUserPrivateNotifications = TableInfo.a(db, "user_private_notifications");
        if (!_infoUserPrivateNotifications.equals(_existingUserPrivateNotifications)) {
          return new RoomOpenHelper.ValidationResult("user_private_notifications(net.daum.android.daum.data.dto.local.push.UserPrivateNotificationDbModel).\n Expected:\n"
                  + _infoUserPrivateNotifications + "\n" + " Found:\n" + _existingUserPrivateNotifications, false);
        }
        // Both tables matched, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "dc2b5ac2c516f1affd0a3e09f864be0b", "9bc9db8281fe347cd9bdcb4744dae115");
    SupportSQLiteOpenHelper.Configuration.f.getClass();
    // The builder starts from config.a, copies config.b and takes _openCallback as its c field.
    // The configuration it builds is what config.c.a receives.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.Companion.a(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.c = _openCallback;
    return config.c.a(_sqliteConfigBuilder.a());
  }

  @Override
  @NonNull
  public InvalidationTracker e() {
    // There are no shadow tables and no views, so only the two tables named below are tracked. A
    // table added to the schema must also be added to that list.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reports","user_private_notifications");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> k() {
    // Each DAO interface maps to an empty list, so neither DAO needs type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PushProcessingHistoriesDao.class, Collections.emptyList());
    _typeConvertersMap.put(UserPrivateNotificationsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> j() {
    // Empty set, so no AutoMigrationSpec classes are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List h(
      @NonNull final LinkedHashMap autoMigrationSpecs) {
    // Returns an empty list whatever autoMigrationSpecs holds.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public PushProcessingHistoriesDao pushProcessingHistoriesDao() {
    // Double-checked locking. The unlocked read returns at once after the first creation. The
    // second check under the lock stops two racing threads from each building an implementation.
    if (_pushProcessingHistoriesDao != null) {
      return _pushProcessingHistoriesDao;
    } else {
      synchronized(this) {
        if(_pushProcessingHistoriesDao == null) {
          _pushProcessingHistoriesDao = new PushProcessingHistoriesDao_Impl(this);
        }
        return _pushProcessingHistoriesDao;
      }
    }
  }

  @Override
  public UserPrivateNotificationsDao userPrivateNotificationsDao() {
    // Same pattern as above, also locking on this, so first creation of either DAO blocks the
    // other getter's first creation too.
    if (_userPrivateNotificationsDao != null) {
      return _userPrivateNotificationsDao;
    } else {
      synchronized(this) {
        if(_userPrivateNotificationsDao == null) {
          _userPrivateNotificationsDao = new UserPrivateNotificationsDao_Impl(this);
        }
        return _userPrivateNotificationsDao;
      }
    }
  }
}
