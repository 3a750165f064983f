/*
 * Implements CodeHistoryDao on a RoomDatabase. Each single-statement method binds its arguments
 * and runs its SQL in its own transaction. add, deleteRanged and deleteInBatches run the
 * interface's default bodies inside withTransaction, so the inner transactions nest in one outer
 * transaction. The init block builds one insertion adapter and four SharedSQLiteStatement fields
 * once, and calls reuse them. Reads go through cursors: historyFactory maps pages of rows to
 * CodeHistory, and existsByData reads a single 0/1 column.
 */
package net.daum.android.daum.data.datasource.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.paging.DataSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import net.daum.android.daum.data.dto.local.history.CodeHistory
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CodeHistoryDao_Impl(
  __db: RoomDatabase,
) : CodeHistoryDao {
  private val __db: RoomDatabase

  /**
   * Its INSERT binds the id through nullif(?, 0), so an id of 0 is written as NULL. Because of OR
   * ABORT, a constraint clash fails the statement with an exception.
   */
  private val __insertionAdapterOfCodeHistory: EntityInsertionAdapter<CodeHistory>

  /**
   * Holds the timestamp UPDATE used by updateTimestamp. The _1, _2 and _3 fields below hold the
   * older-than, newer-than and trim DELETEs, in that order.
   */
  private val __preparedStmtOfOnDelete: SharedSQLiteStatement

  private val __preparedStmtOfOnDelete_1: SharedSQLiteStatement

  private val __preparedStmtOfOnDelete_2: SharedSQLiteStatement

  private val __preparedStmtOfOnDelete_3: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfCodeHistory = object : EntityInsertionAdapter<CodeHistory>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `historyCode` (`_id`,`type`,`data`,`contents`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

      // Binds columns 1 to 5 in the order of the INSERT column list, and binds each null String
      // field as SQL NULL.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CodeHistory) {
        // l1 takes the value first, then the index
        statement.l1(entity.id.toLong(), 1)
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpType)
        }
        val _tmpData: String? = entity.data
        if (_tmpData == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpData)
        }
        val _tmpContents: String? = entity.contents
        if (_tmpContents == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpContents)
        }
        val _tmpTimestamp: String? = entity.timestamp
        if (_tmpTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpTimestamp)
        }
      }
    }
    this.__preparedStmtOfOnDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE historyCode SET timestamp = ? WHERE data = ?"
    }
    this.__preparedStmtOfOnDelete_1 = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM historyCode WHERE _id IN (SELECT _id FROM historyCode WHERE timestamp < ?)"
    }
    this.__preparedStmtOfOnDelete_2 = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM historyCode WHERE _id IN (SELECT _id FROM historyCode WHERE timestamp > ?)"
    }
    this.__preparedStmtOfOnDelete_3 = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM historyCode WHERE _id NOT IN (SELECT _id FROM historyCode ORDER BY _id DESC LIMIT ?)"
    }
  }

  /**
   * When add calls this, its transaction nests inside the one that withTransaction opened, so a
   * failing trimToLimit also rolls back this insert.
   */
  public override suspend fun insert(history: CodeHistory): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCodeHistory.insert(history)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteOlderThan(timestamp: String): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is released in the outer finally, so it goes back for reuse even when
      // the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfOnDelete_1.acquire()
      _stmt.bindString(1, timestamp)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfOnDelete_1.release(_stmt)
      }
    }
  })

  public override suspend fun deleteNewerThan(timestamp: String): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfOnDelete_2.acquire()
      _stmt.bindString(1, timestamp)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfOnDelete_2.release(_stmt)
      }
    }
  })

  public override suspend fun trimToLimit(limit: Int): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfOnDelete_3.acquire()
      // SQLite treats a negative limit as no upper bound, so the subquery keeps every _id and no
      // row is deleted.
      _stmt.l1(limit.toLong(), 1)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfOnDelete_3.release(_stmt)
      }
    }
  })

  public override suspend fun deleteByIds(ids: List<Int>): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      // The SQL text depends on how many ids there are, so the statement is compiled fresh on
      // every call instead of coming from a shared field.
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("DELETE FROM historyCode WHERE _id IN (")
      val _inputSize: Int = ids.size
      StringUtil.a(_inputSize, _stringBuilder)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      // Placeholders are numbered from 1 in list order. For example, ids [4, 9, 15] bind 4 at
      // index 1, 9 at index 2 and 15 at index 3, so the SQL built above must hold exactly ids.size
      // parameters.
      var _argIndex: Int = 1
      for (_item: Int in ids) {
        _stmt.l1(_item.toLong(), _argIndex)
        _argIndex++
      }
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the interface's three deletes inside withTransaction, so a failure in any of them rolls
   * back the others.
   */
  public override suspend fun deleteRanged(
    ids: List<Int>,
    removeBefore: String,
    removeAfter: String,
  ): Unit = __db.withTransaction {
    super@CodeHistoryDao_Impl.deleteRanged(ids, removeBefore, removeAfter)
  }

  /**
   * Each get builds a new factory around one query with no arguments. Each create() returns a
   * LimitOffsetDataSource tied to historyCode, which pages the query by limit and offset and is
   * invalidated when that table changes.
   */
  public override val historyFactory: DataSource.Factory<Int, CodeHistory>
    get() {
      val _sql: String = "SELECT * FROM historyCode ORDER BY timestamp DESC"
      val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(0, _sql)
      return object : DataSource.Factory<Int, CodeHistory>() {
        public override fun create(): LimitOffsetDataSource<CodeHistory> = object : LimitOffsetDataSource<CodeHistory>(__db, _statement, "historyCode") {
          protected override fun convertRows(cursor: Cursor): List<CodeHistory> {
            // Column positions are looked up by name once per page, so a missing column throws
            // here instead of being misread.
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(cursor, "_id")
            val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val _cursorIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(cursor, "data")
            val _cursorIndexOfContents: Int = CursorUtil.getColumnIndexOrThrow(cursor, "contents")
            val _cursorIndexOfTimestamp: Int = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")
            val _result: MutableList<CodeHistory> = ArrayList<CodeHistory>(cursor.getCount())
            while (cursor.moveToNext()) {
              val _item: CodeHistory
              val _tmpId: Int
              // _id is read without a null check, while the other four columns turn SQL NULL into
              // Kotlin null.
              _tmpId = cursor.getInt(_cursorIndexOfId)
              val _tmpType: String?
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType)
              }
              val _tmpData: String?
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmpData = null
              } else {
                _tmpData = cursor.getString(_cursorIndexOfData)
              }
              val _tmpContents: String?
              if (cursor.isNull(_cursorIndexOfContents)) {
                _tmpContents = null
              } else {
                _tmpContents = cursor.getString(_cursorIndexOfContents)
              }
              val _tmpTimestamp: String?
              if (cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null
              } else {
                _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp)
              }
              _item = CodeHistory(_tmpId,_tmpType,_tmpData,_tmpContents,_tmpTimestamp)
              _result.add(_item)
            }
            return _result
          }
        }
      }
    }

  /**
   * Every chunked deleteByIds call shares one transaction, so either all chunks are deleted or
   * none are. Each chunk holds at most 999 ids.
   */
  public override suspend fun deleteInBatches(ids: List<Int>): Unit = __db.withTransaction {
    super@CodeHistoryDao_Impl.deleteInBatches(ids)
  }

  public override suspend fun existsByData(data: String): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT * FROM historyCode WHERE data = ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(1, _sql)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, data)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        // The query returns one row holding EXISTS as 0 or 1. A nonzero value gives true, and if
        // no row comes back the result is false.
        val _cursor: Cursor = DBUtil.c(__db, _statement, false)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp != 0
          } else {
            _result = false
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The insert and the trim share one transaction, so the trim never runs without its insert. For
   * example, with limit 10 and 10 stored rows, the new row makes 11 and the row with the smallest
   * _id is dropped.
   */
  public override suspend fun add(history: CodeHistory, limit: Int): Unit = __db.withTransaction {
    super@CodeHistoryDao_Impl.add(history, limit)
  }

  public override suspend fun updateTimestamp(data: String, timestamp: String): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfOnDelete.acquire()
      // Index 1 is the new timestamp and index 2 the data key, matching the SET-then-WHERE order
      // of the shared SQL. Every row with that data is updated, and no match is not an error.
      _stmt.bindString(1, timestamp)
      _stmt.bindString(2, data)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfOnDelete.release(_stmt)
      }
    }
  })
}
