/*
 * A Room database with one table, region, at schema version 1. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the table and Room's master table on a fresh database,
 * passes create and open events to registered callbacks, and on open checks the stored region
 * schema against five expected NOT NULL columns. createInvalidationTracker watches only region.
 * regionDao returns one lazily built RegionDao_Impl that all callers share.
 */
package net.daum.android.daum.data.datasource.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionDatabase_Impl extends RegionDatabase {
  public static final int INIT_MARKER;

  // This field is volatile so that the unlocked first check in regionDao sees an instance another
  // thread published inside the synchronized block.
  public volatile RegionDao_Impl __regionDao;

  static {
    INIT_MARKER = 0;
  }

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate gets version 1. The first hash after the delegate is the same literal that
    // createAllTables writes into room_master_table, and RoomOpenHelper compares the two on open
    // to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(@NonNull final FrameworkSQLiteDatabase db) {
        // Every column is NOT NULL and regionId is the primary key, so a second row with the same
        // regionId conflicts. IF NOT EXISTS makes the statement harmless on a database that
        // already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`regionId` TEXT NOT NULL, `name1` TEXT NOT NULL, `name2` TEXT NOT NULL, `name3` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`regionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row that holds the identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '331ab473b67b662ea38b2b2e430cab0a')");
      }

      @Override
      public final void dropAllTables(@NonNull final FrameworkSQLiteDatabase db) {
        // Only region is dropped here; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `region`");
        final List<? extends RoomDatabase.Callback> _callbacks = RegionDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (final Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void onCreate(@NonNull final FrameworkSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = RegionDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (final Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(@NonNull final FrameworkSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is initialized and before any
        // callback's onOpen runs, so both see the opened database.
        RegionDatabase_Impl.this.mDatabase = db;
        RegionDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = RegionDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (final Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(@NonNull final FrameworkSQLiteDatabase db) {
      }

      @Override
      public final void onPostMigrate(@NonNull final FrameworkSQLiteDatabase db) {
        // This removes FTS sync triggers after a migration; the schema here declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final FrameworkSQLiteDatabase db) {
        // The expected columns mirror the CREATE TABLE statement above. If one is edited without
        // the other, validation fails whenever the database opens.
        final HashMap<String, TableInfo.Column> _columnsRegionHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsRegionHistory.put("regionId", new TableInfo.Column(1, 1, "regionId", "TEXT", null, true));
        _columnsRegionHistory.put("name1", new TableInfo.Column(0, 1, "name1", "TEXT", null, true));
        _columnsRegionHistory.put("name2", new TableInfo.Column(0, 1, "name2", "TEXT", null, true));
        _columnsRegionHistory.put("name3", new TableInfo.Column(0, 1, "name3", "TEXT", null, true));
        _columnsRegionHistory.put("timestamp", new TableInfo.Column(0, 1, "timestamp", "INTEGER", null, true));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesRegionHistory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final TableInfo _infoRegionHistory = new TableInfo("region", _columnsRegionHistory, _foreignKeysRegionHistory, _indicesRegionHistory);
        // TableInfo.read reads the table as stored on disk, and equals compares columns, foreign
        // keys and indices. Because the expected foreign key and index sets are empty, the stored
        // table must have none.
        final TableInfo _existingRegionHistory = TableInfo.read(db, "region");
        if (!_infoRegionHistory.equals(_existingRegionHistory)) {
          // A mismatch returns a failed result whose message shows the expected and the found
          // table descriptions.
          return new RoomOpenHelper.ValidationResult("region(net.daum.android.daum.data.dto.local.region.RegionHistoryDTO).\n"
                  + " Expected:\n" + _infoRegionHistory + "\n"
                  + " Found:\n" + _existingRegionHistory, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "331ab473b67b662ea38b2b2e430cab0a", "80a3e9b59350df05287c604d50bdd0b5");
    // Only the name and the callback are set. The helper comes from the factory held in the
    // configuration, and no database is opened at this point.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so observers are notified only of writes to region.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "region");
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RegionDao is registered with an empty list, which means it requires no type converters.
    _typeConvertersMap.put(RegionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so this spec set and the list from getAutoMigrations are
    // both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List getAutoMigrations(@NonNull final LinkedHashMap autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final RegionDao regionDao() {
    // This is double-checked locking. Once the DAO is set, the fast path returns without taking
    // the lock. The second check inside the lock stops two threads from both constructing a
    // RegionDao_Impl.
    if (this.__regionDao != null) {
      return this.__regionDao;
    } else {
      synchronized(this) {
        if(this.__regionDao == null) {
          this.__regionDao = new RegionDao_Impl(this);
        }
        return this.__regionDao;
      }
    }
  }
}
