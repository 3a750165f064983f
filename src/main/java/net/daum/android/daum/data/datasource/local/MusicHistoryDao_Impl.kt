/*
 * Implements MusicHistoryDao over Room for the historyMusic table. Rows are written through one
 * insertion adapter and removed or retimed through four reusable SQL statements that are built
 * once in init. pagedHistory reads pages ordered by timestamp, newest first, through a
 * LimitOffsetDataSource. Each single-statement write acquires its shared statement, runs it inside
 * a database transaction on Room's coroutine executor and releases it in a finally block, so the
 * next caller can acquire it again. add, removeBatches and removeRelated instead pass this DAO to
 * task objects run under withTransaction, so whatever those tasks do commits or rolls back as one
 * unit.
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
import java.util.concurrent.Callable
import net.daum.android.daum.core.database.browser.AddHistoryTask
import net.daum.android.daum.core.database.browser.BatchDeleteTask
import net.daum.android.daum.data.dto.local.history.MusicHistory

class MusicHistoryDao_Impl(
    val database: RoomDatabase,
) : MusicHistoryDao {
    /**
     * Inserts one MusicHistory row per call. INSERT OR ABORT makes a key conflict abort the
     * statement and throw, rather than replace or skip the row.
     */
    val insertionAdapter: EntityInsertionAdapter<MusicHistory>

    /**
     * Sets a new timestamp on every row whose album title, track title and artist all equal the
     * bound values. It is used by updateMatching with the timestamp in slot 1 and the three match
     * values in slots 2 to 4.
     */
    val updateTimestampStatement: SharedSQLiteStatement

    /**
     * Removes rows whose timestamp sorts strictly before the bound string. It is used by
     * deleteOlderThan.
     */
    val deleteOlderStatement: SharedSQLiteStatement

    /**
     * Removes rows whose timestamp sorts strictly after the bound string. It is used by
     * deleteByKeyword.
     */
    val deleteNewerStatement: SharedSQLiteStatement

    /**
     * Keeps only the rows with the highest _id values, as many as the bound limit, and deletes the
     * rest. It is used by trimHistory.
     */
    val deleteExcessStatement: SharedSQLiteStatement

    init {
        this.insertionAdapter =
            object : EntityInsertionAdapter<MusicHistory>(database) {
                override fun createQuery(): String =
                    "INSERT OR ABORT INTO `historyMusic` (`_id`,`album_title`,`album_track_count`,`artist`,`GENRE`,`track_number`,`track_title`,`timestamp`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: MusicHistory,
                ) {
                    // Slot numbers 1 to 9 must follow the column order written in createQuery.
                    // Reordering either one without the other stores values in the wrong columns.
                    statement.bindLong(1, entity.id.toLong())
                    // Each nullable field is bound as SQL NULL when absent, because the typed bind
                    // calls take non-null values.
                    if (entity.albumTitle == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, entity.albumTitle)
                    }
                    if (entity.albumTrackCount == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, entity.albumTrackCount.toLong())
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
                        statement.bindLong(6, entity.trackNumber.toLong())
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
        this.updateTimestampStatement =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String =
                    "UPDATE historyMusic SET timestamp = ? WHERE album_title = ? AND track_title = ? AND artist = ?"
            }
        this.deleteOlderStatement =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String =
                    "DELETE FROM historyMusic WHERE _id IN (SELECT _id FROM historyMusic WHERE timestamp < ?)"
            }
        this.deleteNewerStatement =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String =
                    "DELETE FROM historyMusic WHERE _id IN (SELECT _id FROM historyMusic WHERE timestamp > ?)"
            }
        // Example: with rows of _id 1 to 5 and a limit of 3, the subquery yields 5, 4 and 3, so
        // rows 1 and 2 are deleted. A limit of 0 selects no ids and so deletes every row.
        this.deleteExcessStatement =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String =
                    "DELETE FROM historyMusic WHERE _id NOT IN (SELECT _id FROM historyMusic ORDER BY _id DESC LIMIT ?)"
            }
    }

    /**
     * Runs AddHistoryTask inside one Room transaction, handing it the limit, this DAO and the new
     * item. Any failure inside the task rolls the whole transaction back.
     */
    override suspend fun add(
        newItem: MusicHistory,
        limit: Int,
    ) {
        return database.withTransaction(AddHistoryTask(limit, 4, this, newItem))
    }

    /**
     * Each call acquires one RoomSQLiteQuery with no arguments, and every DataSource the factory
     * creates reuses it. Timestamps are TEXT, so the DESC order compares them as strings: for
     * example, "9" sorts before "10".
     */
    override fun pagedHistory(): DataSource.Factory<Int, MusicHistory> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM historyMusic ORDER BY timestamp DESC", 0)
        return object : DataSource.Factory<Int, MusicHistory>() {
            override fun create(): DataSource<Int, MusicHistory> =
                object : LimitOffsetDataSource<MusicHistory>(database, _statement, *arrayOf("historyMusic")) {
                    override fun convertRows(cursor: Cursor): MutableList<MusicHistory> {
                        // Column positions are looked up by name once per page, not once per row.
                        // getColumnIndexOrThrow throws if the query result lacks a column.
                        val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(cursor, "_id")
                        val _cursorIndexOfAlbumTitle: Int = CursorUtil.getColumnIndexOrThrow(cursor, "album_title")
                        val _cursorIndexOfAlbumTrackCount: Int = CursorUtil.getColumnIndexOrThrow(cursor, "album_track_count")
                        val _cursorIndexOfArtist: Int = CursorUtil.getColumnIndexOrThrow(cursor, "artist")
                        val _cursorIndexOfGenre: Int = CursorUtil.getColumnIndexOrThrow(cursor, "GENRE")
                        val _cursorIndexOfTrackNumber: Int = CursorUtil.getColumnIndexOrThrow(cursor, "track_number")
                        val _cursorIndexOfTrackTitle: Int = CursorUtil.getColumnIndexOrThrow(cursor, "track_title")
                        val _cursorIndexOfTimestamp: Int = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")
                        val _cursorIndexOfUrl: Int = CursorUtil.getColumnIndexOrThrow(cursor, "url")
                        // The list is sized to the page's row count up front, so adding rows never
                        // reallocates it.
                        val _result: MutableList<MusicHistory> = ArrayList<MusicHistory>(cursor.getCount())
                        while (cursor.moveToNext()) {
                            val _item: MusicHistory
                            // _id is read without a null check, because every stored row has a
                            // key. All other columns go through isNull so they map to nullable
                            // fields.
                            val _tmpId: Int = cursor.getInt(_cursorIndexOfId)
                            val _tmpAlbumTitle: String?
                            if (cursor.isNull(_cursorIndexOfAlbumTitle)) {
                                _tmpAlbumTitle = null
                            } else {
                                _tmpAlbumTitle = cursor.getString(_cursorIndexOfAlbumTitle)
                            }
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
                            _item =
                                MusicHistory(
                                    _tmpId,
                                    _tmpAlbumTitle,
                                    _tmpAlbumTrackCount,
                                    _tmpArtist,
                                    _tmpGenre,
                                    _tmpTrackNumber,
                                    _tmpTrackTitle,
                                    _tmpTimestamp,
                                    _tmpUrl,
                                )
                            _result.add(_item)
                        }
                        return _result
                    }
                }
        }
    }

    /**
     * Returns whether at least one row has exactly this album title, track title and artist. A
     * null argument is bound as NULL, and since NULL = NULL is never true in SQL, any null
     * argument makes the result false.
     */
    override suspend fun existsMatch(
        albumTitle: String?,
        trackTitle: String?,
        artist: String?,
    ): Boolean {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire(
                "SELECT EXISTS (SELECT * FROM historyMusic WHERE album_title = ? AND track_title = ? AND artist = ?)",
                3,
            )
        if (albumTitle == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, albumTitle)
        }
        if (trackTitle == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, trackTitle)
        }
        if (artist == null) {
            _statement.bindNull(3)
        } else {
            _statement.bindString(3, artist)
        }
        // The signal lets coroutine cancellation abort the running query. The false flag tells
        // Room not to wrap the read in a transaction.
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            _cancellationSignal,
            object : Callable<Boolean> {
                @Throws(Exception::class)
                override fun call(): Boolean {
                    val _cursor: Cursor = DBUtil.query(database, _statement, false)
                    try {
                        val _result: Boolean
                        // SELECT EXISTS always yields one row holding 0 or 1. The else branch only
                        // guards against an empty cursor.
                        if (_cursor.moveToFirst()) {
                            val _tmp: Int
                            _tmp = _cursor.getInt(0)
                            _result = _tmp != 0
                        } else {
                            _result = false
                        }
                        return _result
                    } finally {
                        // The cursor is closed and the query released back to Room's pool even
                        // when reading throws. Because of this release, _statement must not be
                        // used after call returns.
                        _cursor.close()
                        _statement.release()
                    }
                }
            },
        )
    }

    /**
     * Runs BatchDeleteTask with this DAO and the id list inside one Room transaction.
     */
    override suspend fun removeBatches(ids: MutableList<Int?>) {
        return database.withTransaction(BatchDeleteTask(this, ids, 4))
    }

    /**
     * Runs UpdateHistoryTask with this DAO, the ids and the two titles inside one Room
     * transaction.
     */
    override suspend fun removeRelated(
        ids: MutableList<Int?>,
        albumTitle: String,
        trackTitle: String,
    ) {
        return database.withTransaction(UpdateHistoryTask(this, ids, albumTitle, trackTitle, 2))
    }

    /**
     * Updates the timestamp of rows matching all three values. As with existsMatch, a null match
     * value updates no rows.
     */
    override suspend fun updateMatching(
        albumTitle: String?,
        trackTitle: String?,
        artist: String?,
        timestamp: String,
    ) {
        return CoroutinesRoom.execute(
            database,
            false,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call() {
                    val _stmt: SharedSQLiteStatement = updateTimestampStatement
                    val _stmtRelease: SharedSQLiteStatement = updateTimestampStatement
                    val _db: RoomDatabase = database
                    val _stmt_1: SupportSQLiteStatement = _stmt.acquire()
                    _stmt_1.bindString(1, timestamp)
                    if (albumTitle == null) {
                        _stmt_1.bindNull(2)
                    } else {
                        _stmt_1.bindString(2, albumTitle)
                    }
                    if (trackTitle == null) {
                        _stmt_1.bindNull(3)
                    } else {
                        _stmt_1.bindString(3, trackTitle)
                    }
                    if (artist == null) {
                        _stmt_1.bindNull(4)
                    } else {
                        _stmt_1.bindString(4, artist)
                    }
                    // The explicit transaction commits only if execute() returns. An exception
                    // skips setTransactionSuccessful, so endTransaction rolls the update back.
                    try {
                        _db.beginTransaction()
                        try {
                            _stmt_1.execute()
                            _db.setTransactionSuccessful()
                        } finally {
                            _db.endTransaction()
                        }
                    } finally {
                        // Releasing in the outer finally returns the shared statement even if
                        // beginTransaction throws. Without it, later calls would compile a new
                        // statement each time.
                        _stmtRelease.release(_stmt_1)
                    }
                }
            },
        )
    }

    /**
     * Trims the table down to the limit most recent rows by _id, through deleteExcessStatement.
     * Rows are ranked by key, not by timestamp.
     */
    override suspend fun trimHistory(limit: Int) {
        return CoroutinesRoom.execute(
            database,
            false,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call() {
                    val _stmt: SharedSQLiteStatement = deleteExcessStatement
                    val _stmtRelease: SharedSQLiteStatement = deleteExcessStatement
                    val _db: RoomDatabase = database
                    val _stmt_1: SupportSQLiteStatement = _stmt.acquire()
                    _stmt_1.bindLong(1, limit.toLong())
                    try {
                        _db.beginTransaction()
                        try {
                            _stmt_1.execute()
                            _db.setTransactionSuccessful()
                        } finally {
                            _db.endTransaction()
                        }
                    } finally {
                        _stmtRelease.release(_stmt_1)
                    }
                }
            },
        )
    }

    /**
     * Deletes rows whose timestamp string compares lower than the argument. The comparison is
     * textual, so "10" counts as older than "9".
     */
    suspend fun deleteOlderThan(timestamp: String) {
        return CoroutinesRoom.execute(
            database,
            false,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call() {
                    val _stmt: SharedSQLiteStatement = deleteOlderStatement
                    val _stmtRelease: SharedSQLiteStatement = deleteOlderStatement
                    val _db: RoomDatabase = database
                    val _stmt_1: SupportSQLiteStatement = _stmt.acquire()
                    _stmt_1.bindString(1, timestamp)
                    try {
                        _db.beginTransaction()
                        try {
                            _stmt_1.execute()
                            _db.setTransactionSuccessful()
                        } finally {
                            _db.endTransaction()
                        }
                    } finally {
                        _stmtRelease.release(_stmt_1)
                    }
                }
            },
        )
    }

    /**
     * Binds the argument as the timestamp bound of deleteNewerStatement. Rows whose timestamp
     * string sorts after it are removed, and the argument is not matched against any other column.
     */
    override suspend fun deleteByKeyword(keyword: String) {
        return CoroutinesRoom.execute(
            database,
            false,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call() {
                    val _stmt: SharedSQLiteStatement = deleteNewerStatement
                    val _stmtRelease: SharedSQLiteStatement = deleteNewerStatement
                    val _db: RoomDatabase = database
                    val _stmt_1: SupportSQLiteStatement = _stmt.acquire()
                    _stmt_1.bindString(1, keyword)
                    try {
                        _db.beginTransaction()
                        try {
                            _stmt_1.execute()
                            _db.setTransactionSuccessful()
                        } finally {
                            _db.endTransaction()
                        }
                    } finally {
                        _stmtRelease.release(_stmt_1)
                    }
                }
            },
        )
    }

    /**
     * Inserts one row through insertionAdapter inside its own transaction. _db and _db_1 refer to
     * the same database, so begin and end pair on one connection state.
     */
    suspend fun insertHistory(history: MusicHistory) {
        return CoroutinesRoom.execute(
            database,
            false,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call() {
                    val _db: RoomDatabase = database
                    val _db_1: RoomDatabase = database
                    _db.beginTransaction()
                    try {
                        insertionAdapter.insert(history)
                        _db_1.setTransactionSuccessful()
                    } finally {
                        _db_1.endTransaction()
                    }
                }
            },
        )
    }

    /**
     * Deletes every row whose _id is in the list, as a single statement run inside a transaction.
     */
    override suspend fun deleteByIds(ids: MutableList<Int?>) {
        return CoroutinesRoom.execute(
            database,
            false,
            object : Callable<Unit> {
                @Throws(Exception::class)
                override fun call() {
                    val _stringBuilder: StringBuilder = StringBuilder()
                    _stringBuilder.append("DELETE FROM historyMusic WHERE _id IN (")
                    val _inputSize: Int = ids.size
                    // One placeholder is added per id. For example, three ids give "DELETE FROM
                    // historyMusic WHERE _id IN (?,?,?)". The SQL changes with the list size, so
                    // it is compiled on every call instead of being kept as a shared statement.
                    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
                    _stringBuilder.append(")")
                    val _sql: String = _stringBuilder.toString()
                    val _stmt: SupportSQLiteStatement = database.compileStatement(_sql)
                    var _argIndex: Int = 1
                    for (_item: Int? in ids) {
                        // Arguments are bound from slot 1 in list order. A null element makes !!
                        // throw NullPointerException before anything is deleted.
                        _stmt.bindLong(_argIndex, _item!!.toLong())
                        _argIndex++
                    }
                    val _db: RoomDatabase = database
                    _db.beginTransaction()
                    try {
                        _stmt.execute()
                        _db.setTransactionSuccessful()
                    } finally {
                        _db.endTransaction()
                    }
                }
            },
        )
    }
}
