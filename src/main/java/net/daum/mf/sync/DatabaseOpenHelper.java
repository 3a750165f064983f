/*
 * Keeps a local SQLite store for a sync client in three tables: datastore revisions per user, data
 * records keyed by user, datastore, table id and record id with a state string and a sent flag,
 * and one token per user. Callers share one process-wide instance; reads go through getRecords,
 * which builds a parameterized selection from a SyncDataQueryBuilder and hands each row to a
 * listener. Batch writes that apply a snapshot, server changes or acknowledged local changes run
 * in one transaction and set the datastore revision. Each then calls the SyncDatabaseObserver
 * twice, first inside the transaction with inTransaction true and again after it ends with false.
 * Records move between state_insert, state_update, state_delete and state_synced as local changes
 * are recorded, sent and confirmed.
 */
package net.daum.mf.sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.sync.domain.DataRecord;
import net.daum.mf.sync.domain.DatastoreInfo;
import net.daum.mf.sync.exception.SyncException;

/**
 * Schema owner and data-access layer in one class, used only through getInstance; all SQL targets
 * the table and column names declared below.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

  private static final String DATABASE_NAME = "MobileSync.db";
  /**
   * Schema version handed to SQLiteOpenHelper; updateDatabase has one step per earlier version, so
   * raising this number needs a matching oldVersion block there.
   */
  private static final int DATABASE_VER = 2;
  private static final String TABLE_NAME_INFO = "datastore_info";
  private static final String COLUMN_DS_NAME = "datastore_name";
  private static final String COLUMN_DS_REV = "datastore_rev";
  private static final String TABLE_NAME_DATA = "data";
  public static final String COLUMN_TABLE_ID = "table_id";
  public static final String COLUMN_RECORD_ID = "record_id";
  public static final String COLUMN_STATE = "state";
  public static final String COLUMN_TIMESTAMP = "timestamp";
  public static final String COLUMN_DATA = "sync_data";
  public static final String COLUMN_FIELD_OP = "field_op";
  public static final String COLUMN_IS_SENT = "is_sent";
  public static final String COLUMN_USER_ID = "user_id";
  private static final String COLUMN_TOKEN = "token";
  private static final String TABLE_NAME_TOKEN_INFO = "token_info";

  /**
   * Integer encoding of the is_sent column; moveChangesToRecord writes the literal 1 into its SQL,
   * which must stay equal to BOOLEAN_TRUE.
   */
  private static final int BOOLEAN_FALSE = 0;
  public static final int BOOLEAN_TRUE = 1;

  /**
   * volatile makes the double-checked locking in getInstance publish a fully constructed helper to
   * other threads.
   */
  private static volatile DatabaseOpenHelper sInstance;
  /**
   * Handle cached by the getWritableDatabase override and cleared by close, so later calls reopen
   * it.
   */
  private SQLiteDatabase mDB;

  /**
   * Double-checked locking builds at most one helper; the application context is stored so no
   * short-lived context is kept alive by the static field.
   */
  public static DatabaseOpenHelper getInstance(final Context context) {
    if (sInstance == null) {
      synchronized (DatabaseOpenHelper.class) {
        if (sInstance == null) {
          sInstance = new DatabaseOpenHelper(context.getApplicationContext());
        }
      }
    }

    return sInstance;
  }

  /**
   * Private so getInstance is the only way to create the helper; SQLiteOpenHelper runs onCreate or
   * onUpgrade on the first open, comparing the file's version with DATABASE_VER.
   */
  private DatabaseOpenHelper(final Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VER);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // A new database is treated as an upgrade from version 0, so every migration step in
    // updateDatabase runs.
    updateDatabase(db, 0);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // newVersion is ignored; the steps taken depend only on oldVersion.
    updateDatabase(db, oldVersion);
  }

  private static void updateDatabase(final SQLiteDatabase db, final int oldVersion) {
    if (oldVersion <= 0) {
      // SQLite only honours an auto_vacuum change on a database with no tables yet (or after a
      // VACUUM), so this must come before the CREATE statements.
      db.execSQL("PRAGMA auto_vacuum = incremental");
    }

    if (oldVersion <= 0) {
      db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (", TABLE_NAME_INFO)
              + String.format("%s TEXT NOT NULL, ", COLUMN_USER_ID)
              + String.format("%s TEXT NOT NULL, ", COLUMN_DS_NAME)
              + String.format("%s TEXT NOT NULL, ", COLUMN_DS_REV)
              + String.format("PRIMARY KEY (%s, %s));", COLUMN_USER_ID, COLUMN_DS_NAME));

      // The four-column primary key allows one row per record per user and datastore; inserting
      // the same key again makes insertOrThrow fail.
      db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (", TABLE_NAME_DATA)
              + String.format("%s TEXT NOT NULL, ", COLUMN_USER_ID)
              + String.format("%s TEXT NOT NULL, ", COLUMN_DS_NAME)
              + String.format("%s TEXT NOT NULL, ", COLUMN_TABLE_ID)
              + String.format("%s TEXT NOT NULL, ", COLUMN_RECORD_ID)
              + String.format("%s TEXT NOT NULL, ", COLUMN_STATE)
              + String.format("%s INTEGER, ", COLUMN_TIMESTAMP)
              + String.format("%s TEXT NOT NULL, ", COLUMN_DATA)
              + String.format("%s INTEGER, ", COLUMN_IS_SENT)
              + String.format("%s TEXT, ", COLUMN_FIELD_OP)
              + String.format("PRIMARY KEY (%s, %s, %s, %s));", COLUMN_USER_ID, COLUMN_DS_NAME,
                      COLUMN_TABLE_ID, COLUMN_RECORD_ID));
    }

    if (oldVersion <= 1) {
      // Keyed by user_id alone, so each user has at most one token row.
      db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (", TABLE_NAME_TOKEN_INFO)
              + String.format("%s TEXT NOT NULL, ", COLUMN_USER_ID)
              + String.format("%s TEXT NOT NULL, ", COLUMN_TOKEN)
              + String.format("PRIMARY KEY (%s));", COLUMN_USER_ID));
    }
  }

  @Override
  public SQLiteDatabase getWritableDatabase() {
    // Reuses the cached handle and asks SQLiteOpenHelper for a new one only when none is held or
    // it was closed.
    if (mDB == null || !mDB.isOpen()) {
      mDB = super.getWritableDatabase();
    }

    return mDB;
  }

  @Override
  public synchronized void close() {
    // synchronized, like the base close; the cached handle is closed and nulled as well so the
    // next getWritableDatabase reopens the database.
    super.close();
    if (mDB != null) {
      mDB.close();
      mDB = null;
    }
  }

  /**
   * sync data 를 쿼리하여 모두 알맞게 추가해준다.
   *
   * @param queryBuilder
   * @param queryResultListener
   * @throws SyncException.Database
   */
  public void getRecords(SyncDataQueryBuilder queryBuilder, final QueryResultListener queryResultListener) throws SyncException.Database {
    // Selection always starts with datastore name and user id, then optionally table id, record id
    // and one state condition. Example: tableId "t" and FILTER_STATE_NOT_SYNCED give
    // "datastore_name=? AND user_id=? AND table_id=? AND state!=?" with args [name, user, "t",
    // "state_synced"].
    Cursor cursor = null;

    try {
      SQLiteDatabase db = getReadableDatabase();

      String selectionKey = null;
      String[] selectionValue = null;
      List<String> selectionValues = new ArrayList<String>();
      StringBuilder selectionSb = new StringBuilder(String.format("%s=?", COLUMN_DS_NAME));
      selectionValues.add(queryBuilder.datastoreName);
      selectionSb.append(String.format(" AND %s=?", COLUMN_USER_ID));
      selectionValues.add(queryBuilder.userId);
      if (queryBuilder.tableId != null) {
        selectionSb.append(String.format(" AND %s=?", COLUMN_TABLE_ID));
        selectionValues.add(queryBuilder.tableId);
      }
      if (queryBuilder.recordId != null) {
        selectionSb.append(String.format(" AND %s=?", COLUMN_RECORD_ID));
        selectionValues.add(queryBuilder.recordId);
      }
      // FILTER_STATE_ALL, the builder default, matches none of these branches and adds no state
      // condition.
      if (queryBuilder.filterState == SyncDataQueryBuilder.FILTER_STATE_SYNCED) {
        selectionSb.append(String.format(" AND %s=?", COLUMN_STATE));
        selectionValues.add("state_synced");
      } else if (queryBuilder.filterState == SyncDataQueryBuilder.FILTER_STATE_NOT_SYNCED) {
        selectionSb.append(String.format(" AND %s!=?", COLUMN_STATE));
        selectionValues.add("state_synced");
      } else if (queryBuilder.filterState == SyncDataQueryBuilder.FILTER_STATE_INSERT) {
        selectionSb.append(String.format(" AND %s=?", COLUMN_STATE));
        selectionValues.add("state_insert");
      } else if (queryBuilder.filterState == SyncDataQueryBuilder.FILTER_STATE_NOT_INSERT) {
        selectionSb.append(String.format(" AND %s!=?", COLUMN_STATE));
        selectionValues.add("state_insert");
      }

      // The list always holds at least the datastore name and user id, so the argument array is
      // always built here.
      final int projectSize = selectionValues.size();
      if (projectSize > 0) {
        selectionValue = selectionValues.toArray(new String[projectSize]);
      }
      selectionKey = selectionSb.toString();

      // Rows are ordered by the builder's orderBy, which is the timestamp column unless changed.
      cursor = db.query(TABLE_NAME_DATA, null, selectionKey, selectionValue, null, null, queryBuilder.orderBy, null);
      if (cursor != null && cursor.getCount() > 0) {
        cursor.moveToFirst();
        do {
          // User id and datastore name come from the builder, not from the row; the selection
          // above guarantees they match.
          final DataRecord dataRecord = DataRecord.createFromCursor(cursor, queryBuilder.userId, queryBuilder.datastoreName);
          queryResultListener.add(dataRecord);
        } while (cursor.moveToNext());
      }
    } catch (SQLiteFullException e) {
      // Disk-full and I/O errors become specific SyncException types; any other SQLiteException
      // propagates unwrapped.
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    } finally {
      CloseableUtils.closeQuietly(cursor);
    }
  }

  /**
   * Counts one table's rows for a user and datastore; when includesDeleted is false, rows in
   * state_delete are left out. Returns 0 if the cursor has no row.
   */
  int getRecordCount(final String userId, final String datastoreName, final String tableId, final boolean includesDeleted) throws SyncException.Database {
    Cursor cursor = null;
    try {
      int count = 0;

      SQLiteDatabase db = getReadableDatabase();

      String selectionKey = null;
      String[] selectionValues = null;

      StringBuilder selectionKeySb = new StringBuilder(String.format("%s=?", COLUMN_DS_NAME));
      selectionKeySb.append(String.format(" AND %s=?", COLUMN_USER_ID));
      selectionKeySb.append(String.format(" AND %s=?", COLUMN_TABLE_ID));
      selectionValues = new String[] {datastoreName, userId, tableId};

      if (!includesDeleted) {
        // The state literal goes into the SQL text rather than the arguments, so selectionValues
        // keeps exactly three entries for the three placeholders.
        selectionKeySb.append(String.format(" AND %s!='%s'", COLUMN_STATE, "state_delete"));
      }

      selectionKey = selectionKeySb.toString();

      // COUNT(*) always yields a single row, so column 0 of the first row is the result.
      cursor = db.query(DatabaseOpenHelper.TABLE_NAME_DATA, new String[] { "COUNT(*) AS CNT" }, selectionKey, selectionValues, null, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        count = cursor.getInt(0);
      }

      return count;
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    } finally {
      CloseableUtils.closeQuietly(cursor);
    }
  }

  /**
   * Keys come from Utils.makeKey over datastore, table and record ids; the user id is left out,
   * which still gives unique keys because the query is limited to one user. Callers compare these
   * keys with maps built the same way.
   */
  HashMap<String, DataRecord> getRecordMap(SyncDataQueryBuilder queryBuilder) throws SyncException.Database {
    final HashMap<String, DataRecord> result = new HashMap<String, DataRecord>();

    getRecords(queryBuilder, new QueryResultListener() {
      @Override
      public void add(DataRecord item) {
        String key = Utils.makeKey(item.getDatastoreName(), item.getTableId(), item.getRecordId());
        result.put(key, item);
      }
    });

    return result;
  }

  /**
   * Writes all nine columns for a new row and returns its row id; insertOrThrow raises on a
   * duplicate key, which the last catch wraps with the offending values.
   */
  private static long insertSyncDataRecord(SQLiteDatabase db, DataRecord dataRecord) throws SyncException.Database {
    ContentValues values = new ContentValues();
    values.put(COLUMN_USER_ID, dataRecord.getUserId());
    values.put(COLUMN_DS_NAME, dataRecord.getDatastoreName());
    values.put(COLUMN_TABLE_ID, dataRecord.getTableId());
    values.put(COLUMN_RECORD_ID, dataRecord.getRecordId());
    values.put(COLUMN_STATE, dataRecord.getState());
    values.put(COLUMN_TIMESTAMP, dataRecord.getTimestamp());
    values.put(COLUMN_DATA, dataRecord.getData());
    values.put(COLUMN_IS_SENT, dataRecord.isSent() ? BOOLEAN_TRUE : BOOLEAN_FALSE);
    values.put(COLUMN_FIELD_OP, dataRecord.getFieldOp());

    try {
      return db.insertOrThrow(TABLE_NAME_DATA, null, values);
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    } catch (SQLiteException e) {
      throw new SyncException.Database(e, values);
    }
  }

  /**
   * Builds the same selection as getRecords and changes only the columns in values; returns the
   * number of rows changed. Without table and record ids it changes every row of the datastore for
   * that user.
   */
  private static int updateSyncDataRecord(SQLiteDatabase db,
                                          SyncDataQueryBuilder queryBuilder, ContentValues values) throws SyncException.Database {
    try {
      String selectionKey = null;
      String[] selectionValues = null;

      List<String> selectionValue = new ArrayList<String>();
      StringBuilder selectionKeySb = new StringBuilder(String.format("%s=?", COLUMN_DS_NAME));
      selectionValue.add(queryBuilder.datastoreName);
      selectionKeySb.append(String.format(" AND %s=?", COLUMN_USER_ID));
      selectionValue.add(queryBuilder.userId);
      if (queryBuilder.tableId != null) {
        selectionKeySb.append(String.format(" AND %s=?", COLUMN_TABLE_ID));
        selectionValue.add(queryBuilder.tableId);
      }
      if (queryBuilder.recordId != null) {
        selectionKeySb.append(String.format(" AND %s=?", COLUMN_RECORD_ID));
        selectionValue.add(queryBuilder.recordId);
      }
      if (queryBuilder.filterState == SyncDataQueryBuilder.FILTER_STATE_SYNCED) {
        selectionKeySb.append(String.format(" AND %s=?", COLUMN_STATE));
        selectionValue.add("state_synced");
      } else if (queryBuilder.filterState == SyncDataQueryBuilder.FILTER_STATE_NOT_SYNCED) {
        selectionKeySb.append(String.format(" AND %s!=?", COLUMN_STATE));
        selectionValue.add("state_synced");
      } else if (queryBuilder.filterState == SyncDataQueryBuilder.FILTER_STATE_INSERT) {
        selectionKeySb.append(String.format(" AND %s=?", COLUMN_STATE));
        selectionValue.add("state_insert");
      } else if (queryBuilder.filterState == SyncDataQueryBuilder.FILTER_STATE_NOT_INSERT) {
        selectionKeySb.append(String.format(" AND %s!=?", COLUMN_STATE));
        selectionValue.add("state_insert");
      }

      final int projectSize = selectionValue.size();
      if (projectSize > 0) {
        selectionValues = selectionValue.toArray(new String[projectSize]);
      }
      selectionKey = selectionKeySb.toString();

      return db.update(TABLE_NAME_DATA, values, selectionKey, selectionValues);
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    } catch (SQLiteException e) {
      // Constraint or other SQLite errors carry the attempted values in the wrapper exception.
      throw new SyncException.Database(e, values);
    }
  }

  /**
   * record 를 update 시켜준다. primary key 는 DataRecord 가 가지고 있는 정보인 userId, datastoreName, tableId, recordId
   *
   * @param db
   * @param dataRecord
   * @return
   * @throws SyncException.Database
   */
  private static int updateSyncDataRecord(SQLiteDatabase db, DataRecord dataRecord) throws SyncException.Database {
    // Key columns are used only for matching and are not in values, so the row keeps its identity;
    // by the primary key the update touches one row or none.
    SyncDataQueryBuilder queryBuilder = new SyncDataQueryBuilder(dataRecord.getUserId(), dataRecord.getDatastoreName());
    queryBuilder.setTableId(dataRecord.getTableId()).setRecordId(dataRecord.getRecordId());

    ContentValues values = new ContentValues();
    values.put(COLUMN_STATE, dataRecord.getState());
    values.put(COLUMN_TIMESTAMP, dataRecord.getTimestamp());
    values.put(COLUMN_DATA, dataRecord.getData());
    values.put(COLUMN_IS_SENT, dataRecord.isSent() ? BOOLEAN_TRUE : BOOLEAN_FALSE);
    values.put(COLUMN_FIELD_OP, dataRecord.getFieldOp());

    return updateSyncDataRecord(db, queryBuilder, values);
  }

  /**
   * sync data 의 보내진상태 플래그를 세팅해준다.
   *
   * @param dataRecord
   * @param sent 보내졌거나 보내졌으면 true, 아니면 false
   * @return
   * @throws SyncException.Database
   */
  public int updateSyncDataRecordSent(DataRecord dataRecord, boolean sent) throws SyncException.Database {
    // Done on the handle from getReadableDatabase, which SQLiteOpenHelper opens writable unless
    // the disk prevents it.
    SQLiteDatabase db = getReadableDatabase();

    SyncDataQueryBuilder queryBuilder = new SyncDataQueryBuilder(dataRecord.getUserId(), dataRecord.getDatastoreName());
    queryBuilder.setTableId(dataRecord.getTableId()).setRecordId(dataRecord.getRecordId());

    ContentValues values = new ContentValues();
    values.put(COLUMN_IS_SENT, sent ? BOOLEAN_TRUE : BOOLEAN_FALSE);

    // Only is_sent changes; state, data and timestamp stay as stored.
    return updateSyncDataRecord(db, queryBuilder, values);
  }

  /**
   * 보내진상태 플래그를 false 로 세팅해준다.
   *
   * @param userId
   * @param datastoreName
   * @return
   */
  public int releaseSyncDataRecordsSent(String userId, String datastoreName) throws SyncException.Database {
    // No table, record or state filter is set, so every record of this datastore and user gets
    // is_sent 0; returns how many rows that was.
    SQLiteDatabase db = getReadableDatabase();
    SyncDataQueryBuilder queryBuilder = new SyncDataQueryBuilder(userId, datastoreName);

    ContentValues values = new ContentValues();
    values.put(COLUMN_IS_SENT, BOOLEAN_FALSE);

    return updateSyncDataRecord(db, queryBuilder, values);
  }

  /**
   * record 를 삭제한다.
   *
   * @param db
   * @param dataRecord 삭제할 데이터. DataRecord 가 가지고 있는 datastoreName, userId, tableId, recordId 로 찾는다.
   * @return
   */
  private static int deleteSyncDataRecord(SQLiteDatabase db, DataRecord dataRecord) throws SyncException.Database {
    // Matches by the full four-part key, so the result is 0 or 1; SQLite errors other than full or
    // I/O propagate unwrapped.
    try {
      final String whereClause
              = String.format("%s = ? AND %s = ? AND %s = ? AND %s = ?",
              COLUMN_DS_NAME, COLUMN_USER_ID, COLUMN_TABLE_ID, COLUMN_RECORD_ID);
      final String[] whereArgs = new String[] {dataRecord.getDatastoreName(), dataRecord.getUserId(), dataRecord.getTableId(), dataRecord.getRecordId()};

      return db.delete(TABLE_NAME_DATA, whereClause, whereArgs);
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    }
  }

  /**
   * Removes every record of the datastore for its user, whatever the state; used together with
   * deleteDatastoreInfo.
   */
  private static int deleteDataRecords(SQLiteDatabase db, DatastoreInfo dsInfo) throws SyncException.Database {
    try {
      final String whereClause = String.format("%s = ? AND %s = ?", COLUMN_DS_NAME, COLUMN_USER_ID);
      final String[] whereArgs = new String[] {dsInfo.getName(), dsInfo.getUserId()};

      return db.delete(TABLE_NAME_DATA, whereClause, whereArgs);
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    }
  }

  /**
   * One DatastoreInfo per datastore_info row of the user, in query order; an empty set when the
   * user has none.
   */
  HashSet<DatastoreInfo> getDatastoreInfoList(String userId) throws SyncException.Database {
    final HashSet<DatastoreInfo> result = new HashSet<DatastoreInfo>();
    Cursor cursor = null;

    try {
      SQLiteDatabase db = getWritableDatabase();

      final String selectionKey = String.format("%s = ?", COLUMN_USER_ID);
      final String[] selectionValues = {userId};

      cursor = db.query(TABLE_NAME_INFO, null, selectionKey, selectionValues, null, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          DatastoreInfo dsInfo = new DatastoreInfo();
          dsInfo.setName(cursor.getString(cursor.getColumnIndex(COLUMN_DS_NAME)));
          dsInfo.setRev(cursor.getString(cursor.getColumnIndex(COLUMN_DS_REV)));
          dsInfo.setUserId(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));

          result.add(dsInfo);
        }
      }
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    } finally {
      CloseableUtils.closeQuietly(cursor);
    }

    return result;
  }

  /**
   * datastore 1개를 쿼리해준다.
   *
   * @param userId
   * @param datastoreName
   * @return
   * @throws SyncException.Database
   */
  public DatastoreInfo getDatastoreInfo(final String userId, final String datastoreName) throws SyncException.Database {
    // Returns null when no row exists; the (user, name) primary key allows at most one match, so
    // only the first row is read.
    DatastoreInfo result = null;
    Cursor cursor = null;

    try {
      SQLiteDatabase db = getWritableDatabase();

      final String selectionKey = String.format("%s = ? AND %s = ?", COLUMN_DS_NAME, COLUMN_USER_ID);
      final String[] selectionValues = {datastoreName, userId};

      cursor = db.query(TABLE_NAME_INFO, null, selectionKey, selectionValues, null, null, null, null);
      if (cursor != null && cursor.getCount() != 0) {
        cursor.moveToFirst();
        result = new DatastoreInfo();
        result.setName(cursor.getString(cursor.getColumnIndex(COLUMN_DS_NAME)));
        result.setRev(cursor.getString(cursor.getColumnIndex(COLUMN_DS_REV)));
        result.setUserId(cursor.getString(cursor.getColumnIndex(COLUMN_USER_ID)));
      }
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    } finally {
      CloseableUtils.closeQuietly(cursor);
    }

    return result;
  }

  /**
   * datastore 정보를 수정한다. 현재 rev 만 바꾸고 있다.
   *
   * @param db
   * @param dsInfo
   * @return
   * @throws SyncException.Database
   */
  private static int updateDatastoreInfo(SQLiteDatabase db, DatastoreInfo dsInfo) throws SyncException.Database {
    // Only datastore_rev is written and no row is created, so with no existing row this returns 0;
    // a row must already exist through insertDatastoreInfo.
    try {
      String whereClause = String.format("%s = ? AND %s = ?", COLUMN_DS_NAME, COLUMN_USER_ID);
      String[] whereArgs = new String[] {dsInfo.getName(), dsInfo.getUserId()};

      ContentValues values = new ContentValues();
      values.put(COLUMN_DS_REV, dsInfo.getRev());

      return db.update(TABLE_NAME_INFO, values, whereClause, whereArgs);
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    }
  }

  /**
   * datastore 를 삭제한다.
   *
   * @param db
   * @param dsInfo
   * @return
   * @throws SyncException.Database
   */
  private static int deleteDatastoreInfo(SQLiteDatabase db, DatastoreInfo dsInfo) throws SyncException.Database {
    // Deletes only the datastore_info row; record rows are left for deleteDataRecords.
    try {
      String whereClause = String.format("%s = ? AND %s = ?", COLUMN_DS_NAME, COLUMN_USER_ID);
      String[] whereArgs = new String[] {dsInfo.getName(), dsInfo.getUserId()};

      return db.delete(TABLE_NAME_INFO, whereClause, whereArgs);
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    }
  }

  /**
   * Changes the revision on its own, outside any transaction, and returns the number of rows
   * updated.
   */
  public int updateDatastoreInfo(DatastoreInfo dsInfo) throws SyncException.Database {
    final SQLiteDatabase db = getWritableDatabase();
    return updateDatastoreInfo(db, dsInfo);
  }

  /**
   * Applies each record's recordOperation inside one transaction: 0 is skipped, 1 inserts, 2
   * updates, 3 deletes. Any other non-zero value writes nothing but is still added to changedList.
   * Returns the datastore_info update count, not the record count.
   */
  public int updateDatastoreInfo(DatastoreInfo dsInfo, HashMap<String, DataRecord> recordMap, SyncDatabaseObserver observer) throws SyncException.Database {
    long start = System.currentTimeMillis();
    LogUtils.debug("[BookmarkSync S] DatabaseOpenHelper.updateDatastoreInfo() ");

    final SQLiteDatabase db = getWritableDatabase();
    final ArrayList<DataRecord> changedList = new ArrayList<DataRecord>();

    int recordOperation;
    int numRows = 0;
    try {
      db.beginTransaction();

      numRows = updateDatastoreInfo(db, dsInfo);
      for (String key : recordMap.keySet()) {
        final DataRecord dataRecord = recordMap.get(key);
        recordOperation = dataRecord.getRecordOperation();
        // Example: a map holding operations {0, 1, 3} inserts one row and deletes one, and
        // changedList gets those two records.
        if (recordOperation == 0) {
          continue;
        } else if (recordOperation == 1) {
          insertSyncDataRecord(db, dataRecord);
        } else if (recordOperation == 2) {
          updateSyncDataRecord(db, dataRecord);
        } else if (recordOperation == 3) {
          deleteSyncDataRecord(db, dataRecord);
        }

        changedList.add(dataRecord);
      }

      // observer에게 알림
      observer.onRecordsChanged(dsInfo, true, changedList);

      // Reached only if every write and the in-transaction observer call returned; otherwise
      // endTransaction rolls everything back, including writes the observer made on this handle.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }

    // observer에게 알림
    observer.onRecordsChanged(dsInfo, false, changedList);
    // Not reached when the transaction threw, so the observer then gets no after-commit call.
    LogUtils.debug("[BookmarkSync E] DatabaseOpenHelper.updateDatastoreInfo() etime=" + (System.currentTimeMillis() - start));

    return numRows;
  }

  /**
   * datastore 정보를 바탕으로 새 datastore_info row 를 하나 만든다.
   *
   * @param db
   * @param dsInfo
   * @return
   * @throws SyncException.Database
   */
  private static long insertDatastoreInfo(SQLiteDatabase db, DatastoreInfo dsInfo) throws SyncException.Database {
    // (user, name) is the primary key, so a second insert for the same pair throws and is wrapped
    // with its values; returns the new row id.
    ContentValues values = new ContentValues();
    values.put(COLUMN_USER_ID, dsInfo.getUserId());
    values.put(COLUMN_DS_NAME, dsInfo.getName());
    values.put(COLUMN_DS_REV, dsInfo.getRev());
    try {
      return db.insertOrThrow(TABLE_NAME_INFO, null, values);
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    } catch (SQLiteException e) {
      throw new SyncException.Database(e, values);
    }
  }

  /**
   * Public entry for creating a datastore_info row before its revision is updated; runs outside
   * any transaction.
   */
  long insertDatastoreInfo(DatastoreInfo dsInfo) throws SyncException.Database {
    SQLiteDatabase db = getWritableDatabase();
    return insertDatastoreInfo(db, dsInfo);
  }

  /**
   * 스냅샷 레코드와 datastore 정보를 db에 저장한다.
   *
   * @param dsInfo   datastore 정보.
   * @param snapshot datastore 의 스냅샷 record set
   */
  public long updateDatastoreInfo(final DatastoreInfo dsInfo, final ArrayList<DataRecord> snapshot, SyncDatabaseObserver observer) throws SyncException.Database {
    // observer에 알릴 changedList
    final ArrayList<DataRecord> changedList = new ArrayList<DataRecord>();

    // Compiled once and rebound per record; the bind indexes 1 to 9 follow the column order in
    // this statement.
    final String sql
            = String.format("insert into %s (user_id, datastore_name, table_id, record_id, state, timestamp, sync_data, is_sent, field_op) values (?, ?, ?, ?, ?, ?, ?, ?, ?);",
            TABLE_NAME_DATA);

    final SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    final long rowId;
    try {
      if (snapshot != null && !snapshot.isEmpty()) {
        final int count = snapshot.size();
        final SQLiteStatement statement = db.compileStatement(sql);
        DataRecord dataRecord = null;
        // Each snapshot record gets the datastore's user id, changing the caller's objects before
        // binding.
        String userId = dsInfo.getUserId();
        for (int i = 0; i < count; i++) {
          dataRecord = snapshot.get(i);
          dataRecord.setUserId(userId);

          statement.bindString(1, dataRecord.getUserId());
          statement.bindString(2, dataRecord.getDatastoreName());
          statement.bindString(3, dataRecord.getTableId());
          statement.bindString(4, dataRecord.getRecordId());
          statement.bindString(5, dataRecord.getState());
          statement.bindLong(6, dataRecord.getTimestamp());
          // bindString rejects null, so the nullable data and field_op values are bound with
          // bindNull.
          if (dataRecord.getData() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, dataRecord.getData());
          }
          statement.bindLong(8, dataRecord.isSent() ? BOOLEAN_TRUE : BOOLEAN_FALSE);
          if (dataRecord.getFieldOp() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, dataRecord.getFieldOp());
          }

          // A key already in the table makes executeInsert throw a SQLiteConstraintException,
          // which is not wrapped and rolls back every insert of this snapshot.
          statement.executeInsert();
          statement.clearBindings();

          // Marked as an insert so the observer treats every snapshot record as newly added.
          dataRecord.setRecordOperation(1);

          // observer에 알릴 changedList에 추가
          changedList.add(dataRecord);
        }
      }

      // DatastoreInfo 업데이트
      rowId = updateDatastoreInfo(db, dsInfo);

      // observer가 transaction 안에서 처리할 일 처리
      observer.onRecordsChanged(dsInfo, true, changedList);

      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }

    // observer 호출
    observer.onRecordsChanged(dsInfo, false, changedList);

    return rowId;
  }

  /**
   * userId, datastoreName, tableId, recordId 의 key 들을 가지고 DataRecord 를 쿼리한다.
   *
   * @param userId
   * @param datastoreName
   * @param tableId
   * @param recordId
   * @return
   * @throws SyncException.Database
   */
  private DataRecord getSyncDataRecord(String userId, String datastoreName, String tableId, String recordId) throws SyncException.Database {
    // An exact key lookup: by the primary key at most one row matches, and null means no row.
    SyncDataQueryBuilder queryBuilder = new SyncDataQueryBuilder(userId, datastoreName);
    queryBuilder.setTableId(tableId);
    queryBuilder.setRecordId(recordId);

    final ArrayList<DataRecord> dataRecords = new ArrayList<DataRecord>();
    getRecords(queryBuilder, new QueryResultListener() {
      @Override
      public void add(DataRecord item) {
        dataRecords.add(item);
      }
    });

    return dataRecords.isEmpty() ? null : dataRecords.get(0);
  }

  /**
   * DataRecord 하나를 쿼리한다. userId, datastoreName, tableId, recordId 를 판단한다.
   *
   * @param dataRecordA
   * @return
   * @throws SyncException.Database
   */
  public DataRecord getExistsRecord(DataRecord dataRecordA) throws SyncException.Database {
    // Only the four key fields of dataRecordA are used; its state and data play no part in the
    // lookup.
    DataRecord dataRecordB = getSyncDataRecord(dataRecordA.getUserId(),
            dataRecordA.getDatastoreName(),
            dataRecordA.getTableId(),
            dataRecordA.getRecordId());

    return dataRecordB;
  }

  /**
   * dataRecordA 와 같은 key 를 가진 로컬 레코드를 찾는다.
   * 없거나 이미 동기화된 상태라면 null 을 돌려준다.
   *
   * @param dataRecordA
   * @return
   */
  private DataRecord getExistsChange(DataRecord dataRecordA) throws SyncException.Database {
    // A state_synced row counts as no pending change, so callers see null both for a missing row
    // and for a synced one.
    DataRecord dataRecordB = getExistsRecord(dataRecordA);

    if (dataRecordB != null) {
      if ("state_synced".equals(dataRecordB.getState()))
        dataRecordB = null;
    }
    return dataRecordB;
  }

  /**
   * 변경사항들을 적용시킨다.
   *
   * @param userId
   * @param dataRecords
   * @throws SyncException.Database
   */
  void insertOrUpdateDatastoreChanges(String userId, List<DataRecord> dataRecords) throws SyncException.Database {
    // Merges new local changes (A) into pending ones (B). Pending insert or update plus update:
    // updated, and a pending insert keeps state_insert so it still goes out as an insert. Pending
    // insert or update plus delete: row removed. Pending delete: nothing. No pending change:
    // insert inserts, update updates, delete rewrites the row as state_delete. No observer is
    // called.
    long start = System.currentTimeMillis();
    LogUtils.debug("[BookmarkSync S] DatabaseOpenHelper.insertOrUpdateDatastoreChanges()");

    // An empty or null list returns before the database is opened.
    if (dataRecords == null || dataRecords.isEmpty()) {
      LogUtils.debug("[BookmarkSync E] DatabaseOpenHelper.insertOrUpdateDatastoreChanges()");
      return;
    }

    final SQLiteDatabase db = getWritableDatabase();
    try {
      db.beginTransaction();

      for (DataRecord dataRecordA : dataRecords) {
        // The user id is set on each record first, because the lookup and every write key on it.
        dataRecordA.setUserId(userId);
        final String sendState = dataRecordA.getState();
        DataRecord dataRecordB = getExistsChange(dataRecordA);

        if (dataRecordB != null) {
          String recordState = dataRecordB.getState();
          final boolean isInsertState = "state_insert".equals(recordState);
          final boolean isUpdateState = "state_update".equals(recordState);

          if (isInsertState || isUpdateState) {
            if ("state_update".equals(sendState)) {
              if (isInsertState) {
                dataRecordA.setState("state_insert");
              }

              updateSyncDataRecord(db, dataRecordA);
              dataRecordA.setRecordOperation(2);
            } else if ("state_delete".equals(sendState)) {
              deleteSyncDataRecord(db, dataRecordA);
              dataRecordA.setRecordOperation(3);
            }
          }
        } else {
          // A switch on a null String throws, so a null state is mapped to "" and falls through
          // every case, leaving the record untouched.
          switch (sendState != null ? sendState : "") {
            case "state_insert":
              // An insert for a key that already has a synced row hits the primary key and throws,
              // rolling back the whole batch.
              insertSyncDataRecord(db, dataRecordA);
              dataRecordA.setRecordOperation(1);
              break;
            case "state_update":
              updateSyncDataRecord(db, dataRecordA);
              dataRecordA.setRecordOperation(2);
              break;
            case "state_delete":
              // A delete is stored as an update to state_delete, keeping the row so the deletion
              // can still be sent.
              updateSyncDataRecord(db, dataRecordA);
              dataRecordA.setRecordOperation(3);
              break;
          }
        }
      }

      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }

    LogUtils.debug("[BookmarkSync E] DatabaseOpenHelper.insertOrUpdateDatastoreChanges() etime=" + (System.currentTimeMillis() - start) + "dataRecords=" + dataRecords.size());
  }


  /**
   * 보내진 변경사항들의 상태를 바꿔주거나 삭제한다.
   *
   * @param dsInfo
   * @param observer
   * @throws SyncException.Database
   */
  public void moveChangesToRecord(DatastoreInfo dsInfo, SyncDatabaseObserver observer) throws SyncException.Database {

    // Finishes changes the server accepted: only rows not yet synced with is_sent 1 are read. Sent
    // inserts and updates become state_synced, sent deletes are removed, then the revision is
    // saved, all in one transaction. Rows changed after sending have is_sent 0 and stay pending.
    long start = System.currentTimeMillis();
    LogUtils.debug("[BookmarkSync S] DatabaseOpenHelper.moveChangesToRecord() ");

    final String datastoreName = dsInfo.getName();
    final String userId = dsInfo.getUserId();

    // is_sent is compared to the literal 1, the value of BOOLEAN_TRUE.
    final String selectionKey = String.format("%s = ? AND %s = ? AND %s != ? AND %s = 1", COLUMN_DS_NAME, COLUMN_USER_ID, COLUMN_STATE, COLUMN_IS_SENT);
    final String[] selectionValues = {datastoreName, userId, "state_synced"};

    Cursor cursor = null;
    DataRecord dataRecord;
    final ArrayList<DataRecord> dataRecords = new ArrayList<DataRecord>();

    SQLiteDatabase db = getWritableDatabase();
    try {
      db.beginTransaction();
      cursor = db.query(TABLE_NAME_DATA, null, selectionKey, selectionValues, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        do {
          final String tableId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TABLE_ID));
          final String recordId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECORD_ID));
          final String state = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_STATE));
          final String data = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DATA));
          final long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIMESTAMP));

          // The record is rebuilt from row columns with field_op cleared; updateSyncDataRecord
          // then writes every non-key column from this object.
          dataRecord = new DataRecord(userId, datastoreName, tableId, recordId, state, false);
          dataRecord.setData(data);
          dataRecord.setTimestamp(timestamp);
          dataRecord.setFieldOp(null);

          try {
            switch (state != null ? state : "") {
              case "state_insert":
                dataRecord.setState("state_synced");
                updateSyncDataRecord(db, dataRecord);
                dataRecord.setRecordOperation(1);
                dataRecords.add(dataRecord);

                break;
              case "state_update":
                dataRecord.setState("state_synced");
                updateSyncDataRecord(db, dataRecord);
                dataRecord.setRecordOperation(2);
                dataRecords.add(dataRecord);

                break;
              case "state_delete":
                deleteSyncDataRecord(db, dataRecord);
                dataRecord.setRecordOperation(3);
                dataRecords.add(dataRecord);

                break;
            }
          } catch (SyncException.Database e) {
            // 레코드 하나의 실패는 무시하고 다음 레코드를 처리한다.
          }
        } while (cursor.moveToNext());
      }

      // DB에 rev 업데이트
      updateDatastoreInfo(db, dsInfo);

      // observer 호출
      observer.onRecordsChanged(dsInfo, true, dataRecords);

      db.setTransactionSuccessful();
    } catch (SQLiteFullException e) {
      throw new SyncException.DatabaseFull(e);
    } catch (SQLiteDiskIOException e) {
      throw new SyncException.DatabaseIo(e);
    } finally {
      // The cursor is closed before endTransaction, on both success and failure.
      CloseableUtils.closeQuietly(cursor);
      db.endTransaction();
    }

    // observer 호출
    observer.onRecordsChanged(dsInfo, false, dataRecords);

    LogUtils.debug("[BookmarkSync E] DatabaseOpenHelper.moveChangesToRecord() etime=" + (System.currentTimeMillis() - start));
  }

  /**
   * 원격 레코드셋과 db내의 레코드셋을 비교하여 변경사항을 적용한다.
   *
   * @param userId
   * @param datastoreName
   * @param priv_new_rev
   * @param priv_record_map : 새롭게 받아온 원격 레코드셋
   * @param observer
   * @throws SyncException.Database
   */
  public void resetRecord(String userId, String datastoreName, String priv_new_rev, HashMap<String, DataRecord> priv_record_map, SyncDatabaseObserver observer) throws SyncException.Database {
    // The local map is read before the transaction. Remote records missing locally are inserted;
    // ones whose data differs from a local non-deleted row overwrite it. Local rows absent from
    // the remote map are then fixed up. Only remote-driven writes go into changedList. Example:
    // remote {a, b}, local {b synced with other data, c synced} inserts a, updates b, turns c into
    // state_insert, and reports [a, b].
    SyncDataQueryBuilder queryBuilder = new SyncDataQueryBuilder(userId, datastoreName);
    final HashMap<String, DataRecord> localRecordMap = getRecordMap(queryBuilder);
    final ArrayList<DataRecord> changedList = new ArrayList<DataRecord>();

    SQLiteDatabase db = getWritableDatabase();
    DatastoreInfo dsInfo = null;

    try {
      db.beginTransaction();

      // 새롭게 받아온 리코드들로 일단 로컬 레코드테이블과 동기화 시킨다.
      for (String key : priv_record_map.keySet()) {
        DataRecord insBookmark = priv_record_map.get(key);
        if (insBookmark == null) continue;

        // priv_record_map keys must be built like getRecordMap's Utils.makeKey keys, or every
        // remote record looks new.
        DataRecord localBookmark = localRecordMap.get(key);
        if (localBookmark != null) {
          // A local state_delete row is kept even when the server still has the record, so the
          // pending delete survives; equal data means no write.
          if (!"state_delete".equals(localBookmark.getState())
                  && !TextUtils.equals(insBookmark.getData(), localBookmark.getData())) {
            updateSyncDataRecord(db, insBookmark);
            insBookmark.setRecordOperation(2);
            changedList.add(insBookmark);
          }
        } else {
          insertSyncDataRecord(db, insBookmark);
          insBookmark.setRecordOperation(1);
          changedList.add(insBookmark);
        }
        // Removing each handled key leaves only local-only records for the second loop.
        localRecordMap.remove(key);
      }

      // 로컬에 있지만 원격서버에서는 삭제한 데이터들을 처리
      for (Map.Entry<String, DataRecord> entry : localRecordMap.entrySet()) {
        DataRecord localRecord = entry.getValue();

        if (localRecord == null) {
          continue;
        }

        // Local state_insert rows are left as they are, since they have not reached the server
        // yet.
        if ("state_delete".equals(localRecord.getState())) {
          // 이미 로컬에서 삭제된 데이터는 실제 삭제
          deleteSyncDataRecord(db, localRecord);
        } else if ("state_update".equals(localRecord.getState())) {
          // 수정했지만 저장은 되지 않은 로컬 데이터는 실제 수정
          // 서버에서 이미 삭제 되었을수도 있으니 INSERT로 변경
          localRecord.setState("state_insert");
          updateSyncDataRecord(db, localRecord);
        } else if ("state_synced".equals(localRecord.getState())) {
          // 저장되어 있던 로컬의 데이터가 서버에서 삭제된 경우 INSERT로 변경
          localRecord.setState("state_insert");
          updateSyncDataRecord(db, localRecord);
        }
      }

      // DatastoreInfo 갱신
      dsInfo = new DatastoreInfo();
      dsInfo.setName(datastoreName);
      dsInfo.setRev(priv_new_rev);
      dsInfo.setUserId(userId);
      // The new revision is stored with an update only, so a datastore_info row must already exist
      // for it to be saved.
      updateDatastoreInfo(db, dsInfo);

      // observer 호출
      observer.onRecordsChanged(dsInfo, true, changedList);

      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }

    // observer 호출
    observer.onRecordsChanged(dsInfo, false, changedList);
  }

  /**
   * Discards unsynced local changes against a remote record map, without a transaction, so each
   * delete commits on its own. A local insert whose key exists remotely is removed; a local update
   * or delete with no remote counterpart is removed. Other combinations stay, and no observer is
   * called.
   */
  public void resetChanges(String userId, String dsName, HashMap<String, DataRecord> recordMap) throws SyncException.Database {
    SyncDataQueryBuilder queryBuilder = new SyncDataQueryBuilder(userId, dsName);
    queryBuilder.setFilterState(SyncDataQueryBuilder.FILTER_STATE_NOT_SYNCED);

    final HashMap<String, DataRecord> unsyncedRecordMap = getRecordMap(queryBuilder);
    SQLiteDatabase db = getWritableDatabase();

    for (String key : unsyncedRecordMap.keySet()) {
      DataRecord recordA = unsyncedRecordMap.get(key);
      if (recordA == null) continue;

      DataRecord recordB = recordMap.get(key);
      if (recordB != null) {
        // 원격에 있는 레코드에 대한 로컬 추가 변경은 지운다.
        if ("state_insert".equals(recordA.getState())) {
          deleteSyncDataRecord(db, recordA);
        }
      } else if ("state_update".equals(recordA.getState())) {
        // 수정 롤백
        deleteSyncDataRecord(db, recordA);
      } else if ("state_delete".equals(recordA.getState())) {
        // 삭제 롤백
        deleteSyncDataRecord(db, recordA);
      }
    }
  }


  /**
   * The datastore_info row and all its records are removed in one transaction, so either both go
   * or neither does.
   */
  public void deleteDatastore(DatastoreInfo dsInfo) throws SyncException.Database {
    SQLiteDatabase db = getWritableDatabase();
    try {
      db.beginTransaction();

      deleteDatastoreInfo(db, dsInfo);
      deleteDataRecords(db, dsInfo);

      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * userId에 해당하는 유저 토큰값 가져오기.
   *
   * @param userId 유저 아이디.
   * @return 유저 토큰값. 토큰 값이 없을때에는 null 리턴.
   */
  public String getUserToken(String userId) {
    // Returns null when no token is stored or the read failed.
    final SQLiteDatabase db = getWritableDatabase();
    return getUserToken(db, userId);
  }

  /**
   * Exceptions are logged and swallowed, so a failed read looks the same as a missing token.
   */
  private static String getUserToken(SQLiteDatabase db, String userId) {
    String token = null;

    Cursor cursor = null;
    try {
      final String query = "SELECT token FROM token_info WHERE user_id=?";
      cursor = db.rawQuery(query, new String[]{userId});
      if (cursor != null && cursor.moveToFirst()) {
        token = cursor.getString(0);
      }
    } catch (Exception e) {
      LogUtils.error(null, e);
    } finally {
      CloseableUtils.closeQuietly(cursor);
    }

    return token;
  }

  /**
   * Read and write happen in one transaction. An empty stored token counts as missing and leads to
   * an INSERT, which collides with the existing primary key. Any exception is logged and the
   * transaction ends without commit; nothing reaches the caller.
   */
  public void insertOrUpdateToken(String userId, String token) throws SyncException.Database {
    SQLiteDatabase db = getWritableDatabase();

    try {
      db.beginTransaction();

      final String tokenStr = getUserToken(db, userId);
      if (TextUtils.isEmpty(tokenStr)) {
        final String insertQuery = String.format("INSERT INTO %s (%s, %s) VALUES (?, ?)",
                TABLE_NAME_TOKEN_INFO, COLUMN_USER_ID, COLUMN_TOKEN);

        db.execSQL(insertQuery, new String[]{userId, token});
      } else {
        final String updateQuery = String.format("UPDATE %s SET %s=? WHERE %s=?",
                TABLE_NAME_TOKEN_INFO, COLUMN_TOKEN, COLUMN_USER_ID);

        db.execSQL(updateQuery, new String[]{token, userId});
      }

      db.setTransactionSuccessful();
    } catch (Exception e) {
      LogUtils.error(null, e);
    } finally {
      db.endTransaction();
    }
  }

  /**
   * sync db의 변화를 받기 위함.
   */
  public static interface SyncDatabaseObserver {
    /**
     * Called once with inTransaction true before commit, where a throw rolls the batch back, and
     * once with false after a successful commit.
     */
    void onRecordsChanged(DatastoreInfo dsInfo, boolean inTransaction, List<DataRecord> changedList);
  }

  /**
   * Callback that getRecords feeds one DataRecord at a time through add, in cursor order.
   */
  public interface QueryResultListener extends Addable<DataRecord> {}

  /**
   * Criteria read directly by the enclosing class: user and datastore are always applied, table
   * and record ids only when non-null, and the state filter as one of the constants below.
   */
  public static class SyncDataQueryBuilder extends QueryBuilder {
    public static final int FILTER_STATE_SYNCED = 1;
    public static final int FILTER_STATE_NOT_SYNCED = 2;
    /**
     * The default filter; getRecords and updateSyncDataRecord add no state condition for it.
     */
    public static final int FILTER_STATE_ALL = 3;
    public static final int FILTER_STATE_INSERT = 4;
    public static final int FILTER_STATE_NOT_INSERT = 5;

    private String userId;
    private String datastoreName;
    private String tableId;
    private String recordId;
    private int filterState;

    /**
     * Starts ordered by timestamp, with no state filter and no table or record restriction.
     */
    public SyncDataQueryBuilder(String userId, String datastoreName) {
      super.setOrderBy(COLUMN_TIMESTAMP);
      this.userId = userId;
      this.datastoreName = datastoreName;
      this.tableId = null;
      this.filterState = FILTER_STATE_ALL;
    }

    /**
     * The overrides only narrow the return type so chained calls keep SyncDataQueryBuilder.
     */
    @Override
    public SyncDataQueryBuilder setLimit(int numLimit) {
      super.setLimit(numLimit);
      return this;
    }

    @Override
    public SyncDataQueryBuilder setOffset(int numOffset) {
      super.setOffset(numOffset);
      return this;
    }

    @Override
    public SyncDataQueryBuilder setOrderBy(String orderBy) {
      super.setOrderBy(orderBy);
      return this;
    }

    public SyncDataQueryBuilder setDatastoreName(String name) {
      datastoreName = name;
      return this;
    }

    public SyncDataQueryBuilder setTableId(String tableId) {
      this.tableId = tableId;
      return this;
    }

    public SyncDataQueryBuilder setRecordId(String recordId) {
      this.recordId = recordId;
      return this;
    }

    public SyncDataQueryBuilder setFilterState(int filterState) {
      this.filterState = filterState;
      return this;
    }

  }

  /**
   * Base criteria: zero for limit and offset means unset, and a null orderBy leaves the row order
   * to SQLite.
   */
  static class QueryBuilder {
    protected int limit;
    protected int offset;
    protected String orderBy;

    public QueryBuilder() {
      super();
      limit = 0;
      offset = 0;
    }

    /**
     * Values of 0 or below are ignored, so once a limit is set it cannot be cleared back to 0.
     */
    public QueryBuilder setLimit(int numLimit) {
      if (numLimit > 0) {
        limit = numLimit;
      }
      return this;
    }

    public QueryBuilder setOffset(int numOffset) {
      // As with setLimit, only positive offsets replace the current one.
      if (numOffset > 0) {
        offset = numOffset;
      }
      return this;
    }

    public QueryBuilder setOrderBy(String orderBy) {
      this.orderBy = orderBy;
      return this;
    }
  }
}
