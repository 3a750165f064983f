/*
 * Keeps a history of played music in the historyMusic SQLite table through Room. The constructor
 * builds one insertion adapter and four shared statements on the given database. Each suspend
 * write binds its arguments inside a CoroutinesRoom.c callable and runs between __db.c() and
 * __db.q(), with __db.g() in a finally block so it runs on every exit. Reads use a one-off
 * RoomSQLiteQuery for exists and a paging factory for the whole list.
 */
package net.daum.android.daum.core.database.history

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
import java.util.concurrent.Callable

class MusicHistoryDao_Impl(
  __db: RoomDatabase,
) : MusicHistoryDao {
  /**
   * Every statement, query and wrapper below is bound to this one database.
   */
  val __db: RoomDatabase

  /**
   * Built once and reused for each insert; its SQL and bind order must match MusicHistoryDbModel's
   * nine columns.
   */
  val __insertAdapterOfMusicHistoryDbModel: EntityInsertionAdapter<MusicHistoryDbModel>

  /**
   * Each shared statement is handed out by acquire and must be returned with release; every caller
   * does this in a finally block, so a failed execution does not keep the statement.
   */
  val __preparedStmtOfUpdateTimestamp: SharedSQLiteStatement

  val __preparedStmtOfDeleteOlderThan: SharedSQLiteStatement

  val __preparedStmtOfDeleteNewerThan: SharedSQLiteStatement

  val __preparedStmtOfTrim: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertAdapterOfMusicHistoryDbModel = object : EntityInsertionAdapter<MusicHistoryDbModel>(__db) {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh _id, and any other id
      // is stored as given. Example: id 0 becomes the next row id, while id 7, when row 7 already
      // exists, makes OR ABORT fail the insert with a constraint error.
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `historyMusic` (`_id`,`album_title`,`album_track_count`,`artist`,`GENRE`,`track_number`,`track_title`,`timestamp`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Positions 1 to 9 follow the column list above in order, and each absent field is written
      // as SQL NULL. A row with a null timestamp therefore matches neither timestamp delete.
      public override fun bind(statement: SupportSQLiteStatement, entity: MusicHistoryDbModel) {
        statement.o1(entity.id.toLong(), 1)
        if (entity.albumTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.albumTitle)
        }
        if (entity.albumTrackCount == null) {
          statement.bindNull(3)
        } else {
          statement.o1(entity.albumTrackCount.toLong(), 3)
        }
        if (entity.artist == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.artist)
        }
        if (entity.genre == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.genre)
        }
        if (entity.trackNumber == null) {
          statement.bindNull(6)
        } else {
          statement.o1(entity.trackNumber.toLong(), 6)
        }
        if (entity.trackTitle == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.trackTitle)
        }
        if (entity.timestamp == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.timestamp)
        }
        if (entity.url == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.url)
        }
      }
    }
    this.__preparedStmtOfUpdateTimestamp = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE historyMusic SET timestamp = ? WHERE album_title = ? AND track_title = ? AND artist = ?"
    }
    // timestamp is compared as text, so "older" means smaller in string order; for example, '10'
    // sorts before '9'. The result is chronological only when the stored strings sort that way.
    this.__preparedStmtOfDeleteOlderThan = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM historyMusic WHERE _id IN (SELECT _id FROM historyMusic WHERE timestamp < ?)"
    }
    // This is the same delete with > in place of <; a row equal to the bound value is kept by
    // both.
    this.__preparedStmtOfDeleteNewerThan = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM historyMusic WHERE _id IN (SELECT _id FROM historyMusic WHERE timestamp > ?)"
    }
    // Keeps the count rows with the highest _id, not the latest timestamp, and deletes the rest.
    // Example: with ids 1 to 5 and count 3, rows 5, 4 and 3 stay and 1 and 2 go. A count of 0
    // removes every row, and a negative count sets no limit in SQLite, so nothing is removed.
    this.__preparedStmtOfTrim = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM historyMusic WHERE _id NOT IN (SELECT _id FROM historyMusic ORDER BY _id DESC LIMIT ?)"
    }
  }

  public suspend fun insert(model: MusicHistoryDbModel): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      __db.c()
      try {
        // If the adapter throws, for example on a duplicate _id, __db.q() is skipped and the
        // finally block still reaches __db.g().
        __insertAdapterOfMusicHistoryDbModel.e(model)
        __db.q()
      } finally {
        __db.g()
      }
    }
  })

  /**
   * Index 1 holds the new timestamp because the SET clause comes before WHERE; the keys fill 2 to
   * 4 in SQL order (album, track, artist). A null key binds NULL, and NULL = NULL is not true in
   * SQL, so such a call updates no row.
   */
  public override suspend fun updateTimestamp(
    albumTitle: String?,
    trackTitle: String?,
    artist: String?,
    timestamp: String,
  ): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTimestamp.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, timestamp)
      _argIndex = 2
      if (albumTitle == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, albumTitle)
      }
      _argIndex = 3
      if (trackTitle == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, trackTitle)
      }
      _argIndex = 4
      if (artist == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, artist)
      }
      // The outer try returns the shared statement even if the inner execution or its finally
      // block throws.
      try {
        __db.c()
        try {
          _stmt.O()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __preparedStmtOfUpdateTimestamp.release(_stmt)
      }
    }
  })

  /**
   * The SQL is rebuilt on each call because the IN list depends on ids.size. The parentheses must
   * end up holding exactly that many placeholders, which the loop fills in list order starting at
   * index 1.
   */
  public override suspend fun deleteItems(ids: List<Int>): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("DELETE FROM historyMusic WHERE _id IN (")
      val _inputSize: Int = ids.size
      StringUtil.a(_inputSize, _stringBuilder)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      // Compiled fresh on each call instead of being taken from a shared statement, so there is
      // nothing to release afterwards.
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      var _argIndex: Int = 1
      for (_item: Int in ids) {
        _stmt.o1(_item.toLong(), _argIndex)
        _argIndex++
      }
      __db.c()
      try {
        _stmt.O()
        __db.q()
      } finally {
        __db.g()
      }
    }
  })

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun replaceItems(
    items: ArrayList<*>,
    first: String,
    second: String,
  ) = __db.withTransaction {
    super@MusicHistoryDao_Impl.replaceItems(items, first, second)
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun insertItems(items: List<*>) = __db.withTransaction {
    super@MusicHistoryDao_Impl.insertItems(items)
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun insertWithLimit(model: MusicHistoryDbModel, maxCount: Int): Unit =
      __db.withTransaction {
    super@MusicHistoryDao_Impl.insertWithLimit(model, maxCount)
  }

  public suspend fun deleteOlderThan(timestamp: String): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOlderThan.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, timestamp)
      try {
        __db.c()
        try {
          _stmt.O()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __preparedStmtOfDeleteOlderThan.release(_stmt)
      }
    }
  })

  public override suspend fun deleteNewerThan(timestamp: String): Unit = CoroutinesRoom.c(__db,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteNewerThan.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, timestamp)
      try {
        __db.c()
        try {
          _stmt.O()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __preparedStmtOfDeleteNewerThan.release(_stmt)
      }
    }
  })

  /**
   * count is bound as the number of rows to keep; the statement built in init shows what 0 and
   * negative values do.
   */
  public override suspend fun trim(count: Int): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfTrim.acquire()
      var _argIndex: Int = 1
      _stmt.o1(count.toLong(), _argIndex)
      try {
        __db.c()
        try {
          _stmt.O()
          __db.q()
        } finally {
          __db.g()
        }
      } finally {
        __preparedStmtOfTrim.release(_stmt)
      }
    }
  })

  /**
   * SELECT EXISTS yields one row holding 0 or 1, so the false branch only covers a cursor with no
   * row. As with the update, a null key can never match, so the result is false.
   */
  public override suspend fun exists(
    albumTitle: String?,
    trackTitle: String?,
    artist: String?,
  ): Boolean {
    val _sql: String =
        "SELECT EXISTS (SELECT * FROM historyMusic WHERE album_title = ? AND track_title = ? AND artist = ?)"
    val _argCount: Int = 3
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.a(_argCount, _sql)
    var _argIndex: Int = 1
    if (albumTitle == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, albumTitle)
    }
    _argIndex = 2
    if (trackTitle == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, trackTitle)
    }
    _argIndex = 3
    if (artist == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, artist)
    }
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
          // Runs on every exit, so the cursor is closed even when reading it throws.
          _cursor.close()
          _statement.e()
        }
      }
    })
  }

  /**
   * The query is built once per factory call and shared by every data source the factory creates.
   * Rows come newest timestamp first in text order, and SQLite places NULL timestamps last in a
   * DESC sort.
   */
  public override fun getHistoryFactory(): DataSource.Factory<Int, MusicHistoryDbModel> {
    val _sql: String = "SELECT * FROM historyMusic ORDER BY timestamp DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.a(0, _sql)
    return object : DataSource.Factory<Int, MusicHistoryDbModel>() {
      public override fun create(): LimitOffsetDataSource<MusicHistoryDbModel> {
        // LimitOffsetDataSource pages this query with LIMIT and OFFSET. It is given the table name
        // so that changes to historyMusic invalidate it.
        return object : LimitOffsetDataSource<MusicHistoryDbModel>(__db, _statement, "historyMusic") {
          public override fun convertRows(cursor: Cursor): List<MusicHistoryDbModel> {
            // These indexes are fetched once per page, before the row loop, and reused for every
            // row.
            val _cursorIndexOfId: Int = CursorUtil.b(cursor, "_id")
            val _cursorIndexOfAlbumTitle: Int = CursorUtil.b(cursor, "album_title")
            val _cursorIndexOfAlbumTrackCount: Int = CursorUtil.b(cursor, "album_track_count")
            val _cursorIndexOfArtist: Int = CursorUtil.b(cursor, "artist")
            val _cursorIndexOfGenre: Int = CursorUtil.b(cursor, "GENRE")
            val _cursorIndexOfTrackNumber: Int = CursorUtil.b(cursor, "track_number")
            val _cursorIndexOfTrackTitle: Int = CursorUtil.b(cursor, "track_title")
            val _cursorIndexOfTimestamp: Int = CursorUtil.b(cursor, "timestamp")
            val _cursorIndexOfUrl: Int = CursorUtil.b(cursor, "url")
            val _result: MutableList<MusicHistoryDbModel> =
                ArrayList<MusicHistoryDbModel>(cursor.getCount())
            while (cursor.moveToNext()) {
              val _tmpId: Int
              // _id needs no null check because, as the integer primary key, it always holds a
              // value.
              _tmpId = cursor.getInt(_cursorIndexOfId)
              val _tmpAlbumTitle: String?
              if (cursor.isNull(_cursorIndexOfAlbumTitle)) {
                _tmpAlbumTitle = null
              } else {
                _tmpAlbumTitle = cursor.getString(_cursorIndexOfAlbumTitle)
              }
              // Each nullable column is checked with isNull first; getInt on a NULL gives 0, which
              // would turn a missing count or track number into a real one.
              val _tmpAlbumTrackCount: Int?
              if (cursor.isNull(_cursorIndexOfAlbumTrackCount)) {
                _tmpAlbumTrackCount = null
              } else {
                _tmpAlbumTrackCount = cursor.getInt(_cursorIndexOfAlbumTrackCount)
              }
              val _tmpArtist: String?
              if (cursor.isNull(_cursorIndexOfArtist)) {
                _tmpArtist = null
              } else {
                _tmpArtist = cursor.getString(_cursorIndexOfArtist)
              }
              val _tmpGenre: String?
              if (cursor.isNull(_cursorIndexOfGenre)) {
                _tmpGenre = null
              } else {
                _tmpGenre = cursor.getString(_cursorIndexOfGenre)
              }
              val _tmpTrackNumber: Int?
              if (cursor.isNull(_cursorIndexOfTrackNumber)) {
                _tmpTrackNumber = null
              } else {
                _tmpTrackNumber = cursor.getInt(_cursorIndexOfTrackNumber)
              }
              val _tmpTrackTitle: String?
              if (cursor.isNull(_cursorIndexOfTrackTitle)) {
                _tmpTrackTitle = null
              } else {
                _tmpTrackTitle = cursor.getString(_cursorIndexOfTrackTitle)
              }
              val _tmpTimestamp: String?
              if (cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null
              } else {
                _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp)
              }
              val _tmpUrl: String?
              if (cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null
              } else {
                _tmpUrl = cursor.getString(_cursorIndexOfUrl)
              }
              // The arguments follow the data class's constructor order, which matches the columns
              // read above.
              val _item: MusicHistoryDbModel = MusicHistoryDbModel(_tmpId, _tmpAlbumTitle,
                  _tmpAlbumTrackCount, _tmpArtist, _tmpGenre, _tmpTrackNumber, _tmpTrackTitle,
                  _tmpTimestamp, _tmpUrl)
              _result.add(_item)
            }
            return _result
          }
        }
      }
    }
  }
}
