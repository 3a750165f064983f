/*
 * Stores and queries scanned-code history rows in the historyCode table through Room, using
 * hand-bound SQL. Each fixed write query lives in a shared statement field: a method acquires it,
 * binds its arguments, runs it inside its own begin/end transaction, and releases it in a finally
 * block. deleteByIds instead compiles a fresh statement, because the number of placeholders
 * changes with the list size. Reads walk a cursor, and paging returns a LimitOffsetDataSource
 * factory. replaceCodes and insertWithLimit wrap several single-step methods in withTransaction,
 * so those steps commit or roll back together.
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

/**
 * Every statement and query below runs against this one database, so nested begin/end calls join
 * any transaction already open on it.
 */
class CodeHistoryDao_Impl(private val database: RoomDatabase) : CodeHistoryDao {
    private val insertionAdapter =
        object : EntityInsertionAdapter<CodeHistoryDbModel>(database) {
            override fun createQuery(): String {
                // nullif turns a rowId of 0 into NULL, which lets the database assign the key,
                // while any other rowId is stored as given. OR ABORT makes a conflicting row, such
                // as a duplicate _id, fail the statement with an exception.
                return "INSERT OR ABORT INTO `historyCode` (`_id`,`type`,`data`,`contents`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"
            }

            // Placeholders 2 to 5 follow the column order in the INSERT, and each nullable field
            // is bound as SQL NULL rather than as a string.
            override fun bind(
                stmt: SupportSQLiteStatement,
                entity: CodeHistoryDbModel,
            ) {
                stmt.o1(entity.rowId.toLong(), 1)
                if (entity.type == null) {
                    stmt.bindNull(2)
                } else {
                    stmt.bindString(2, entity.type)
                }
                if (entity.data == null) {
                    stmt.bindNull(3)
                } else {
                    stmt.bindString(3, entity.data)
                }
                if (entity.contents == null) {
                    stmt.bindNull(4)
                } else {
                    stmt.bindString(4, entity.contents)
                }
                if (entity.timestamp == null) {
                    stmt.bindNull(5)
                } else {
                    stmt.bindString(5, entity.timestamp)
                }
            }
        }

    /**
     * Changes the timestamp of every row whose data matches exactly, so duplicate data rows are
     * all updated, and nothing happens when no row matches.
     */
    private val updateTimestampStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "UPDATE historyCode SET timestamp = ? WHERE data = ?"
            }
        }

    /**
     * The timestamp is bound as a string, so the comparison is textual: "10" sorts before "9".
     * Rows with a NULL timestamp never satisfy the comparison and are kept.
     */
    private val deleteOlderStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM historyCode WHERE _id IN (SELECT _id FROM historyCode WHERE timestamp < ?)"
            }
        }

    private val deleteNewerStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM historyCode WHERE _id IN (SELECT _id FROM historyCode WHERE timestamp > ?)"
            }
        }

    /**
     * Keeps the rows with the highest _id values and deletes the rest. With ids 1..5 and limit 3,
     * rows 5, 4 and 3 stay and rows 1 and 2 go. LIMIT 0 selects nothing, so every row is deleted,
     * and a negative limit means no limit in SQLite, so nothing is deleted.
     */
    private val trimStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM historyCode WHERE _id NOT IN (SELECT _id FROM historyCode ORDER BY _id DESC LIMIT ?)"
            }
        }

    override suspend fun deleteByKeyword(keyword: String) {
        CoroutinesRoom.c(
            this.database,
            Callable<Unit> {
                val _stmt = this@CodeHistoryDao_Impl.deleteNewerStatement.acquire()
                _stmt.bindString(1, keyword)
                // The statement is acquired and bound before the transaction opens, so the outer
                // finally must still release it if beginTransaction or the update throws.
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        Unit
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    this@CodeHistoryDao_Impl.deleteNewerStatement.release(_stmt)
                }
            },
        )
    }

    /**
     * Deletes the rows whose timestamp sorts before date as text. This method is not part of the
     * CodeHistoryDao overrides.
     */
    suspend fun deleteOlderThan(date: String) {
        CoroutinesRoom.c(
            this.database,
            Callable<Unit> {
                val _stmt = this@CodeHistoryDao_Impl.deleteOlderStatement.acquire()
                _stmt.bindString(1, date)
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        Unit
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    this@CodeHistoryDao_Impl.deleteOlderStatement.release(_stmt)
                }
            },
        )
    }

    /**
     * Trims the table to the newest limit rows by _id. Callers that need the trim to match a fresh
     * insert use insertWithLimit.
     */
    override suspend fun deleteOverLimit(limit: Int) {
        CoroutinesRoom.c(
            this.database,
            Callable<Unit> {
                val _stmt = this@CodeHistoryDao_Impl.trimStatement.acquire()
                _stmt.o1(limit.toLong(), 1)
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        Unit
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    this@CodeHistoryDao_Impl.trimStatement.release(_stmt)
                }
            },
        )
    }

    override suspend fun deleteByIds(ids: List<Int>) {
        CoroutinesRoom.c(
            this.database,
            Callable<Unit> {
                // The SQL text depends on how many ids there are, so it cannot be a shared
                // statement and is compiled on every call.
                val _stringBuilder = androidx.camera.core.internal.a_2.q("DELETE FROM historyCode WHERE _id IN (")
                val _inputSize: Int = ids.size
                StringUtil.a(_inputSize, _stringBuilder)
                _stringBuilder.append(")")
                val _stmt: SupportSQLiteStatement = database.compileStatement(_stringBuilder.toString())
                // Parameter indexes in SQLite start at 1. The index advances once per id, so each
                // id fills its own placeholder in list order.
                var _argIndex = 1
                for (_item in ids) {
                    _stmt.o1(_item.toLong(), _argIndex)
                    _argIndex++
                }
                database.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            },
        )
    }

    /**
     * EXISTS yields a single row holding 0 or 1, so duplicate matching rows still produce one
     * result.
     */
    override suspend fun exists(data: String): Boolean {
        val _sql: String = "SELECT EXISTS (SELECT * FROM historyCode WHERE data = ?)"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(1, _sql)
        _statement.bindString(1, data)
        val _cancellationSignal: CancellationSignal = DBUtil.createCancellationSignal()
        return CoroutinesRoom.b(
            this.database,
            _cancellationSignal,
            Callable<Boolean> {
                val _cursor: Cursor = DBUtil.c(database, _statement, false)
                try {
                    val _result: Boolean
                    // A missing first row is treated as false rather than as an error.
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    _result
                } finally {
                    // The cursor is closed and the query released in this finally, so both happen
                    // even when reading the cursor throws.
                    _cursor.close()
                    _statement.release()
                }
            },
        )
    }

    /**
     * Newest timestamps come first, compared as text. The trim step orders by _id instead, so
     * paging order and retention order can differ.
     */
    override fun selectAllPaged(): DataSource.Factory<Int, CodeHistoryDbModel> {
        val _sql: String = "SELECT * FROM historyCode ORDER BY timestamp DESC"
        // One query object is built here and shared by every data source the factory creates.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.a(0, _sql)
        return object : DataSource.Factory<Int, CodeHistoryDbModel>() {
            // Passing the table name lets Room invalidate a data source when historyCode changes,
            // and the next create call then pages from fresh data.
            override fun create(): DataSource<Int, CodeHistoryDbModel> =
                object : LimitOffsetDataSource<CodeHistoryDbModel>(
                    this@CodeHistoryDao_Impl.database,
                    _statement,
                    "historyCode",
                ) {

                    // Converts one page of rows. Column indexes are looked up by name once per
                    // page, and a missing column throws instead of reading the wrong field.
                    override fun convertRows(cursor: Cursor): MutableList<CodeHistoryDbModel> {
                        val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(cursor, "_id")
                        val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(cursor, "type")
                        val _cursorIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(cursor, "data")
                        val _cursorIndexOfContents: Int = CursorUtil.getColumnIndexOrThrow(cursor, "contents")
                        val _cursorIndexOfTimestamp: Int = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")
                        // The list is sized to the cursor count because the loop adds one model
                        // per remaining row.
                        val _result: ArrayList<CodeHistoryDbModel> =
                            ArrayList<CodeHistoryDbModel>(cursor.count)
                        while (cursor.moveToNext()) {
                            val _item: CodeHistoryDbModel
                            val _tmpId: Int
                            // _id is read without a null check, because the model's rowId is
                            // non-null.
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
                            _item = CodeHistoryDbModel(_tmpId, _tmpType, _tmpData, _tmpContents, _tmpTimestamp)
                            _result.add(_item)
                        }
                        return _result
                    }
                }
        }
    }

    /**
     * Each insert opens its own nested transaction inside the outer one, so one failing insert
     * ends the whole batch and none of its rows are kept.
     */
    override suspend fun insertAll(models: List<CodeHistoryDbModel>) {
        database.withTransaction {
            for (model in models) {
                insertEntity(model)
            }
        }
    }

    /**
     * Inserts a single row through the adapter in its own transaction. When the caller already
     * holds a transaction, this one nests inside it.
     */
    suspend fun insertEntity(model: CodeHistoryDbModel) {
        CoroutinesRoom.c(database, Callable<Unit> {
                database.beginTransaction()
                try {
                    insertionAdapter.insert(model)
                    database.setTransactionSuccessful()
                    Unit
                } finally {
                    database.endTransaction()
                }
            })
    }

    /**
     * The argument order matters: expire fills the SET placeholder and data fills the WHERE
     * placeholder.
     */
    override suspend fun updateCode(data: String, expire: String) {
        CoroutinesRoom.c(this.database,
            Callable<Unit> {
                val _stmt = this@CodeHistoryDao_Impl.updateTimestampStatement.acquire()
                _stmt.bindString(1, expire)
                _stmt.bindString(2, data)
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        Unit
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    this@CodeHistoryDao_Impl.updateTimestampStatement.release(_stmt)
                }
            },
        )
    }

    /**
     * The delete and the inserts share one transaction, so readers never see the table with the
     * old rows removed but the new ones not yet added. The date argument is not used by this
     * method.
     */
    override suspend fun replaceCodes(
        models: ArrayList<CodeHistoryDbModel>,
        date: String,
        keyword: String,
    ) {
        database.withTransaction {
            deleteByKeyword(keyword)
            this@CodeHistoryDao_Impl.insertAll(models)
        }
    }

    /**
     * The insert comes first, so the new row, which normally has the highest _id, counts toward
     * the limit and survives the trim.
     */
    override suspend fun insertWithLimit(model: CodeHistoryDbModel, limit: Int) {
        database.withTransaction {
            insertEntity(model)
            deleteOverLimit(limit)
        }
    }
}
