/*
 * Stores and queries keyword search history in the historyKeyword table through Room. The
 * constructor builds one insertion adapter and four shared statements from fixed SQL, and each
 * suspend method binds its arguments into one of these or into a fresh query before running the
 * work through CoroutinesRoom on the database passed in. Write methods nest try/finally blocks so
 * the calls on __db and on the statement holder that follow execution still run when execution
 * throws. Read methods open a cursor, map each row to KeywordHistory with null checks on the
 * nullable columns, and close the cursor in a finally block.
 */
package net.daum.android.daum.data.datasource.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import net.daum.android.daum.core.database.browser.AddHistoryTask
import net.daum.android.daum.data.dto.local.history.KeywordHistory

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class KeywordHistoryDao_Impl(
  __db: RoomDatabase,
) : KeywordHistoryDao {
  /**
   * Database that every statement, adapter and CoroutinesRoom call in this class is built on; set
   * once in init.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT used by insert(); its d() binds the four columns of one KeywordHistory in
   * column order.
   */
  private val __insertAdapterOfKeywordHistory: EntityInsertionAdapter<KeywordHistory>

  /**
   * Each shared statement below wraps one fixed SQL string from init and is reused across calls
   * instead of being rebuilt on every call.
   */
  private val __statementUpdateStatement: SharedSQLiteStatement

  private val __statementDeleteByKeywordStatement: SharedSQLiteStatement

  private val __statementDeleteAllStatement: SharedSQLiteStatement

  private val __statementDeleteOldStatement: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfKeywordHistory = object : EntityInsertionAdapter<KeywordHistory>(__db) {
      // nullif(?, 0) turns a bound id of 0 into NULL, so a KeywordHistory built with id 0 is
      // written with a NULL _id rather than 0; OR ABORT makes a constraint clash fail this
      // statement with an error instead of replacing the existing row.
      public override fun b(): String = "INSERT OR ABORT INTO `historyKeyword` (`_id`,`keyword`,`type`,`timestamp`) VALUES (nullif(?, 0),?,?,?)"

      public override fun d(statement: SupportSQLiteStatement, entity: KeywordHistory) {
        // Parameter positions 1 to 4 follow the INSERT column list; id is non-nullable and is
        // bound directly, while the three nullable fields each take the null branch when absent.
        statement.l1(entity.id.toLong(), 1)
        val _tmpKeyword: String? = entity.keyword
        if (_tmpKeyword == null) {
          statement.K1(2)
        } else {
          statement.a1(2, _tmpKeyword)
        }
        val _tmpType: Int? = entity.type
        if (_tmpType == null) {
          statement.K1(3)
        } else {
          statement.l1(_tmpType.toLong(), 3)
        }
        val _tmpTimestamp: String? = entity.timestamp
        if (_tmpTimestamp == null) {
          statement.K1(4)
        } else {
          statement.a1(4, _tmpTimestamp)
        }
      }
    }
    this.__statementUpdateStatement = object : SharedSQLiteStatement(__db) {
      public override fun b(): String = "UPDATE historyKeyword SET type = ?, timestamp = ? WHERE keyword = ?"
    }
    this.__statementDeleteByKeywordStatement = object : SharedSQLiteStatement(__db) {
      public override fun b(): String = "DELETE FROM historyKeyword WHERE keyword = ?"
    }
    this.__statementDeleteAllStatement = object : SharedSQLiteStatement(__db) {
      public override fun b(): String = "DELETE FROM historyKeyword"
    }
    this.__statementDeleteOldStatement = object : SharedSQLiteStatement(__db) {
      // Keeps only the rows with the largest _id values: with ids 1 to 10 and limit 3, ids 8, 9
      // and 10 stay and 1 to 7 are deleted. A limit of 0 empties the table, and in SQLite a
      // negative LIMIT means no limit, so nothing is deleted.
      public override fun b(): String = "DELETE FROM historyKeyword WHERE _id NOT IN (SELECT _id FROM historyKeyword ORDER BY _id DESC LIMIT ?)"
    }
  }

  /**
   * The insert sits between __db.c() and __db.q(), and __db.g() is in finally so it runs even when
   * the insert throws, for example on an OR ABORT conflict.
   */
  public override suspend fun insert(history: KeywordHistory): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        __insertAdapterOfKeywordHistory.e(history)
        __db.q()
      } finally {
        __db.g()
      }
    }
  })

  public override suspend fun countByKeyword(keyword: String): Int = CoroutinesRoom.c(__db, object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __statementDeleteByKeywordStatement.a()
      var _argIndex: Int = 1
      _stmt.a1(_argIndex, keyword)
      try {
        __db.c()
        try {
          val _result: Int = _stmt.N()
          __db.q()
          return _result
        } finally {
          __db.g()
        }
      } finally {
        __statementDeleteByKeywordStatement.c(_stmt)
      }
    }
  })

  public override suspend fun searchKeywords(keyword: String, limit: Int): List<KeywordHistory> {
    // Substring match: keyword "cat" matches a stored "concatenate". An empty keyword matches
    // every row with a non-null keyword, rows whose keyword is NULL never match, and any % or _
    // inside the keyword acts as a LIKE wildcard. Rows come newest timestamp first, at most limit
    // of them.
    val _sql: String = "SELECT * FROM historyKeyword WHERE keyword LIKE '%' || ? || '%' ORDER BY timestamp DESC LIMIT ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.a(2, _sql)
    var _argIndex: Int = 1
    _statement.a1(_argIndex, keyword)
    _argIndex = 2
    _statement.l1(limit.toLong(), _argIndex)
    val _cancellationSignal: CancellationSignal? = DBUtil.a()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<KeywordHistory>> {
      public override fun call(): List<KeywordHistory> {
        val _cursor: Cursor = DBUtil.c(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.b(_cursor, "_id")
          val _cursorIndexOfKeyword: Int = CursorUtil.b(_cursor, "keyword")
          val _cursorIndexOfType: Int = CursorUtil.b(_cursor, "type")
          val _cursorIndexOfTimestamp: Int = CursorUtil.b(_cursor, "timestamp")
          // Capacity comes from the cursor's row count so the list does not have to grow while
          // rows are added.
          val _result: MutableList<KeywordHistory> = ArrayList<KeywordHistory>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: KeywordHistory
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpKeyword: String?
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword)
            }
            val _tmpType: Int?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType)
            }
            val _tmpTimestamp: String?
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp)
            }
            _item = KeywordHistory(_tmpId,_tmpKeyword,_tmpType,_tmpTimestamp)
            _result.add(_item)
          }
          return _result
        } finally {
          // Runs even when mapping a row throws, so the cursor is closed on every path.
          _cursor.close()
          _statement.e()
        }
      }
    })
  }

  public override suspend fun addHistory(history: KeywordHistory, limit: Int) {
    androidx.room.RoomDatabaseKt.a(__db, AddHistoryTask(limit,3,this,history))
  }

  /**
   * Changes type and timestamp on every row whose keyword equals the given one; when no row
   * matches, nothing changes and no row is added.
   */
  public override suspend fun updateHistory(
    keyword: String,
    type: Int,
    timestamp: String,
  ): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __statementUpdateStatement.a()
      var _argIndex: Int = 1
      // Arguments bind in placeholder order: type, then timestamp, then keyword for the WHERE
      // clause.
      _stmt.l1(type.toLong(), _argIndex)
      _argIndex = 2
      _stmt.a1(_argIndex, timestamp)
      _argIndex = 3
      _stmt.a1(_argIndex, keyword)
      try {
        __db.c()
        try {
          _stmt.N()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __statementUpdateStatement.c(_stmt)
      }
    }
  })

  /**
   * Same row mapping as searchKeywords without the keyword filter: the limit rows with the latest
   * timestamp.
   */
  public override suspend fun getRecent(limit: Int): List<KeywordHistory> {
    val _sql: String = "SELECT * FROM historyKeyword ORDER BY timestamp DESC LIMIT ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.a(1, _sql)
    var _argIndex: Int = 1
    _statement.l1(limit.toLong(), _argIndex)
    val _cancellationSignal: CancellationSignal? = DBUtil.a()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<KeywordHistory>> {
      public override fun call(): List<KeywordHistory> {
        val _cursor: Cursor = DBUtil.c(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = CursorUtil.b(_cursor, "_id")
          val _cursorIndexOfKeyword: Int = CursorUtil.b(_cursor, "keyword")
          val _cursorIndexOfType: Int = CursorUtil.b(_cursor, "type")
          val _cursorIndexOfTimestamp: Int = CursorUtil.b(_cursor, "timestamp")
          val _result: MutableList<KeywordHistory> = ArrayList<KeywordHistory>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: KeywordHistory
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpKeyword: String?
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword)
            }
            val _tmpType: Int?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType)
            }
            val _tmpTimestamp: String?
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp)
            }
            _item = KeywordHistory(_tmpId,_tmpKeyword,_tmpType,_tmpTimestamp)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.e()
        }
      }
    })
  }

  public override suspend fun existsKeyword(keyword: String): Boolean {
    // EXISTS yields one row holding 0 or 1, so the answer is read from column 0; if no row comes
    // back, the moveToFirst branch falls back to false.
    val _sql: String = "SELECT EXISTS (SELECT * FROM historyKeyword WHERE keyword = ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.a(1, _sql)
    var _argIndex: Int = 1
    _statement.a1(_argIndex, keyword)
    val _cancellationSignal: CancellationSignal? = DBUtil.a()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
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
          _statement.e()
        }
      }
    })
  }

  /**
   * Deletes every row with no filter, using the same execute-then-cleanup nesting as the other
   * writes.
   */
  public override suspend fun clearAll(): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __statementDeleteAllStatement.a()
      try {
        __db.c()
        try {
          _stmt.N()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __statementDeleteAllStatement.c(_stmt)
      }
    }
  })

  /**
   * Keeps the newest limit rows by _id, whereas getRecent orders by timestamp, so the rows kept
   * and the rows shown as recent can differ when timestamps do not rise with _id.
   */
  public override suspend fun trimTo(limit: Int): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __statementDeleteOldStatement.a()
      var _argIndex: Int = 1
      _stmt.l1(limit.toLong(), _argIndex)
      try {
        __db.c()
        try {
          _stmt.N()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __statementDeleteOldStatement.c(_stmt)
      }
    }
  })
}
