/*
 * Keeps a history of flower lookups in the historyFlower table of a RoomDatabase. Single-statement
 * writes use one insertion adapter and four shared statements. All five are built once in init
 * with fixed SQL and bound again on every call. deleteByIds instead builds its SQL per call, so it
 * fits the number of ids. Reads are a paged list that leaves out the image column, plus a separate
 * thumbnail lookup by _id. The methods that call super run the interface's own body inside
 * withTransaction, so its steps commit or roll back together.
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
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import net.daum.android.daum.data.dto.local.history.FlowerHistory
import net.daum.android.daum.data.dto.local.history.FlowerHistoryMinimal

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class FlowerHistoryDao_Impl(
  __db: RoomDatabase,
) : FlowerHistoryDao {
  public val __db: RoomDatabase

  /**
   * Insert adapter used only by add.
   */
  public val __insertionAdapterOfFlowerHistory: EntityInsertionAdapter<FlowerHistory>

  /**
   * UPDATE keyed by cid, used by updateHistory.
   */
  public val __updateAdapterOfFlowerHistory_1: SharedSQLiteStatement

  /**
   * Delete of rows with a smaller timestamp, used by deleteOlderThan.
   */
  public val __updateAdapterOfFlowerHistory_2: SharedSQLiteStatement

  /**
   * Delete of rows with a larger timestamp, used by deleteByKey.
   */
  public val __updateAdapterOfFlowerHistory_3: SharedSQLiteStatement

  /**
   * Keep-newest-by-_id delete, used by deleteOldest.
   */
  public val __updateAdapterOfFlowerHistory_4: SharedSQLiteStatement
  init {
    this.__db = __db
    // nullif turns an id of 0 into NULL, so an entity with id 0 never writes 0 as its key. OR
    // ABORT makes a key conflict fail the statement instead of replacing the row.
    this.__insertionAdapterOfFlowerHistory = object : EntityInsertionAdapter<FlowerHistory>(__db) {
      public override fun b(): String =
          "INSERT OR ABORT INTO `historyFlower` (`_id`,`name`,`name_sc`,`flower_lang`,`timestamp`,`cid`,`url`,`image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Binds by position in the INSERT column list (1 = _id … 8 = image). Each nullable field
      // goes through bindNull when absent, so it is stored as SQL NULL.
      public override fun bind(statement: SupportSQLiteStatement, entity: FlowerHistory) {
        statement.l1(entity.id.toLong(), 1)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpScientificName: String? = entity.scientificName
        if (_tmpScientificName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpScientificName)
        }
        val _tmpFlowerLang: String? = entity.flowerLang
        if (_tmpFlowerLang == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpFlowerLang)
        }
        val _tmpTimestamp: String? = entity.timestamp
        if (_tmpTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpTimestamp)
        }
        val _tmpCid: Int? = entity.cid
        if (_tmpCid == null) {
          statement.bindNull(6)
        } else {
          statement.l1(_tmpCid.toLong(), 6)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpUrl)
        }
        val _tmpImage: ByteArray? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(8)
        } else {
          statement.bindBlob(8, _tmpImage)
        }
      }
    }
    // Changes every row with the given cid. _id and image are left as they are.
    this.__updateAdapterOfFlowerHistory_1 = object : SharedSQLiteStatement(__db) {
      public override fun b(): String =
          "UPDATE historyFlower SET name = ?, name_sc = ?, flower_lang = ?, url = ?, timestamp = ? WHERE cid = ?"
    }
    // Removes every row whose timestamp sorts below the argument under SQLite's < on the stored
    // value.
    this.__updateAdapterOfFlowerHistory_2 = object : SharedSQLiteStatement(__db) {
      public override fun b(): String =
          "DELETE FROM historyFlower WHERE _id IN (SELECT _id FROM historyFlower WHERE timestamp < ?)"
    }
    // Removes rows whose timestamp is greater than the argument, so this deletes newer entries.
    this.__updateAdapterOfFlowerHistory_3 = object : SharedSQLiteStatement(__db) {
      public override fun b(): String =
          "DELETE FROM historyFlower WHERE _id IN (SELECT _id FROM historyFlower WHERE timestamp > ?)"
    }
    // Keeps the rows with the highest _id. With ids 1..10 and a limit of 3, rows 8, 9 and 10 stay
    // and 1..7 go. With a limit of 0 the subquery is empty, so every row is deleted.
    this.__updateAdapterOfFlowerHistory_4 = object : SharedSQLiteStatement(__db) {
      public override fun b(): String =
          "DELETE FROM historyFlower WHERE _id NOT IN (SELECT _id FROM historyFlower ORDER BY _id DESC LIMIT ?)"
    }
  }

  public suspend fun `add`(history: FlowerHistory): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        __insertionAdapterOfFlowerHistory.e(history)
        __db.q()
      } finally {
        __db.g()
      }
    }
  })

  /**
   * Runs the interface's own deleteAll inside withTransaction, so all its steps commit or none do.
   */
  public override suspend fun deleteAll(ids: List<Int>): Unit = __db.withTransaction {
    super.deleteAll(ids)
  }

  public override suspend fun deleteByKey(timestamp: String): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      // The statement is bound after it is obtained and released in the outer finally. This lets
      // the shared statement be reused by the next call even if execution throws.
      val _stmt: SupportSQLiteStatement = __updateAdapterOfFlowerHistory_3.a()
      _stmt.bindString(1, timestamp)
      try {
        __db.c()
        try {
          _stmt.N()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __updateAdapterOfFlowerHistory_3.release(_stmt)
      }
    }
  })

  public override suspend fun deleteByIds(ids: List<Int>): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      val _stringBuilder: StringBuilder = StringBuilder()
      // One placeholder is appended per id, and the ids are bound in list order from index 1. For
      // example, [4, 7] yields two placeholders bound at indexes 1 and 2.
      _stringBuilder.append("DELETE FROM historyFlower WHERE _id IN (")
      val _inputSize: Int = ids.size
      StringUtil.a(_inputSize, _stringBuilder)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      for (_item: Int in ids) {
        _stmt.l1(_item.toLong(), _argIndex)
        _argIndex++
      }
      __db.c()
      try {
        _stmt.N()
        __db.q()
      } finally {
        __db.g()
      }
    }
  })

  /**
   * Wraps the interface's delete in a single transaction.
   */
  public override suspend fun delete(
    ids: List<Int>,
    timestamp: String,
    flowerLang: String,
  ): Unit = __db.withTransaction {
    super.delete(ids, timestamp, flowerLang)
  }

  public override fun pagedHistories(): DataSource.Factory<Int, FlowerHistoryMinimal> {
    // image is not selected, so paged rows never carry the blob. Callers fetch it through
    // loadThumbnail by _id. Rows come newest timestamp first.
    val _sql: String = "SELECT _id, name, name_sc, flower_lang, timestamp, cid, url FROM historyFlower ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(0, _sql)
    return object : DataSource.Factory<Int, FlowerHistoryMinimal>() {
      public override fun a(): DataSource<Int, FlowerHistoryMinimal> {
        // LimitOffsetDataSource is given this table list to know which table's changes invalidate
        // it.
        val _tables: Array<String> = arrayOf("historyFlower")
        return object :
            LimitOffsetDataSource<FlowerHistoryMinimal>(__db, _statement, *_tables) {
          public override fun convertRows(cursor: Cursor): ArrayList<FlowerHistoryMinimal> {
            // These fixed indexes follow the SELECT column order, so changing that list means
            // changing them too.
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfName: Int = 1
            val _cursorIndexOfScientificName: Int = 2
            val _cursorIndexOfFlowerLang: Int = 3
            val _cursorIndexOfTimestamp: Int = 4
            val _cursorIndexOfCid: Int = 5
            val _cursorIndexOfUrl: Int = 6
            // Presized to the cursor's row count, which is the size of the page being converted.
            val _result: ArrayList<FlowerHistoryMinimal> = ArrayList<FlowerHistoryMinimal>(cursor.count)
            while (cursor.moveToNext()) {
              val _item: FlowerHistoryMinimal
              val _tmpId: Int
              // _id is read without a null check, because the model takes a non-null Int.
              _tmpId = cursor.getInt(_cursorIndexOfId)
              // Every nullable column is checked with isNull first, so a NULL becomes Kotlin null
              // instead of a default value.
              val _tmpName: String?
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName)
              }
              val _tmpScientificName: String?
              if (cursor.isNull(_cursorIndexOfScientificName)) {
                _tmpScientificName = null
              } else {
                _tmpScientificName = cursor.getString(_cursorIndexOfScientificName)
              }
              val _tmpFlowerLang: String?
              if (cursor.isNull(_cursorIndexOfFlowerLang)) {
                _tmpFlowerLang = null
              } else {
                _tmpFlowerLang = cursor.getString(_cursorIndexOfFlowerLang)
              }
              val _tmpTimestamp: String?
              if (cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null
              } else {
                _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp)
              }
              val _tmpCid: Int?
              if (cursor.isNull(_cursorIndexOfCid)) {
                _tmpCid = null
              } else {
                _tmpCid = cursor.getInt(_cursorIndexOfCid)
              }
              val _tmpUrl: String?
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl)
              }
              _item = FlowerHistoryMinimal(_tmpId, _tmpName, _tmpScientificName, _tmpFlowerLang,
                  _tmpTimestamp, _tmpCid, _tmpUrl)
              _result.add(_item)
            }
            return _result
          }
        }
      }
    }
  }

  /**
   * Blocking, not suspend, so it runs on the caller's thread. It returns null both when no row has
   * this _id and when the row's image is NULL. The cursor is closed in finally even if reading the
   * blob throws.
   */
  public override fun loadThumbnail(id: Int): ByteArray? {
    val _sql: String = "SELECT image FROM historyFlower WHERE _id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(1, _sql)
    val _argIndex: Int = 1
    _statement.l1(id.toLong(), _argIndex)
    __db.b()
    val _cursor: Cursor = DBUtil.c(__db, _statement, false)
    try {
      val _result: ByteArray?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getBlob(0)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.e()
    }
  }

  /**
   * Runs the interface's add-then-trim logic in one transaction, so no other writer sees the table
   * between the two steps.
   */
  public override suspend fun addAndTrim(history: FlowerHistory, limit: Int): Unit =
      __db.withTransaction {
    super.addAndTrim(history, limit)
  }

  public override suspend fun existsFlower(cid: Int): Boolean {
    val _sql: String = "SELECT EXISTS (SELECT * FROM historyFlower WHERE cid = ?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(1, _sql)
    val _argIndex: Int = 1
    _statement.l1(cid.toLong(), _argIndex)
    val _cancellationSignal: CancellationSignal? = DBUtil.a()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = DBUtil.c(__db, _statement, false)
        try {
          val _result: Boolean
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            // EXISTS yields 0 or 1, so any nonzero value means a row with this cid is present. No
            // row at all also gives false.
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
   * Arguments are bound in placeholder order: the five SET values first, then cid for the WHERE
   * clause. All strings are non-null, so bindString is never handed null.
   */
  public override suspend fun updateHistory(
    cid: Int,
    name: String,
    scientificName: String,
    flowerLang: String,
    url: String,
    timestamp: String,
  ): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __updateAdapterOfFlowerHistory_1.a()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, name)
      _argIndex = 2
      _stmt.bindString(_argIndex, scientificName)
      _argIndex = 3
      _stmt.bindString(_argIndex, flowerLang)
      _argIndex = 4
      _stmt.bindString(_argIndex, url)
      _argIndex = 5
      _stmt.bindString(_argIndex, timestamp)
      _argIndex = 6
      _stmt.l1(cid.toLong(), _argIndex)
      try {
        __db.c()
        try {
          _stmt.N()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __updateAdapterOfFlowerHistory_1.release(_stmt)
      }
    }
  })

  /**
   * Uses the less-than delete, bound with the single timestamp argument.
   */
  public suspend fun deleteOlderThan(timestamp: String): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __updateAdapterOfFlowerHistory_2.a()
      val _argIndex: Int = 1
      _stmt.bindString(_argIndex, timestamp)
      try {
        __db.c()
        try {
          _stmt.N()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __updateAdapterOfFlowerHistory_2.release(_stmt)
      }
    }
  })

  /**
   * limit is bound as a Long into the LIMIT of the subquery. A negative value means no limit in
   * SQLite, so nothing is deleted.
   */
  public override suspend fun deleteOldest(limit: Int): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __updateAdapterOfFlowerHistory_4.a()
      val _argIndex: Int = 1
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
        __updateAdapterOfFlowerHistory_4.release(_stmt)
      }
    }
  })
}
