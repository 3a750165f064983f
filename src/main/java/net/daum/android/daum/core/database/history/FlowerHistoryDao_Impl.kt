/*
 * Stores and reads flower lookup history in the historyFlower table through Room, binding Kotlin
 * values into SQLite statements. The write methods run on Room's executor through
 * CoroutinesRoom.execute. Each one wraps its statement in an explicit begin, mark-successful and
 * end sequence, so an exception leaves the table unchanged. Reusable single-parameter statements
 * are SharedSQLiteStatement objects built once in the init block and acquired and released around
 * every call. Reads either block the calling thread (getThumbnail), suspend with a cancellation
 * signal (existsById), or page rows with LIMIT and OFFSET (getAllPaged). Multi-step operations run
 * the interface's default methods inside withTransaction, so their inner calls commit together.
 */
package net.daum.android.daum.core.database.history

import android.database.Cursor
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

/**
 * All statements and queries target the one RoomDatabase passed in. The four statement fields are
 * assigned in the init block during construction, so they are ready before any method can run.
 */
class FlowerHistoryDao_Impl(val database: RoomDatabase) : FlowerHistoryDao {
    /**
     * Compiles the INSERT text once and reuses it. Its bind() fills the eight placeholders in the
     * same order as the column list in createQuery.
     */
    val insertionAdapter: EntityInsertionAdapter<FlowerHistoryEntity> = object : EntityInsertionAdapter<FlowerHistoryEntity>(database) {
        protected override fun createQuery(): String {
            // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite generate a new _id. For
            // example, an entity with id 0 gets the next free rowid, while one with id 5 is stored
            // as 5, and INSERT OR ABORT fails if _id 5 already exists.
            return "INSERT OR ABORT INTO `historyFlower` (`_id`,`name`,`name_sc`,`flower_lang`,`timestamp`,`cid`,`url`,`image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
        }

        protected override fun bind(stmt: SupportSQLiteStatement, entity: FlowerHistoryEntity) {
            stmt.bindLong(1, entity.id.toLong())
            // The binding calls take non-null values, so each nullable property is checked first
            // and written as SQL NULL when absent. The same pattern repeats for indexes 3 to 8.
            if (entity.name == null) {
                stmt.bindNull(2)
            } else {
                stmt.bindString(2, entity.name)
            }
            if (entity.scientificName == null) {
                stmt.bindNull(3)
            } else {
                stmt.bindString(3, entity.scientificName)
            }
            if (entity.flowerLang == null) {
                stmt.bindNull(4)
            } else {
                stmt.bindString(4, entity.flowerLang)
            }
            if (entity.timestamp == null) {
                stmt.bindNull(5)
            } else {
                stmt.bindString(5, entity.timestamp)
            }
            if (entity.cid == null) {
                stmt.bindNull(6)
            } else {
                // cid is an Int? on the entity but bound as a 64-bit integer.
                stmt.bindLong(6, entity.cid.toLong())
            }
            if (entity.url == null) {
                stmt.bindNull(7)
            } else {
                stmt.bindString(7, entity.url)
            }
            if (entity.image == null) {
                stmt.bindNull(8)
            } else {
                // The image bytes are stored as a BLOB, which getThumbnail later reads back.
                stmt.bindBlob(8, entity.image)
            }
        }
    }

    val updateStatement: SharedSQLiteStatement

    val deleteBeforeStatement: SharedSQLiteStatement

    val deleteAfterStatement: SharedSQLiteStatement

    val deleteExceptLatestStatement: SharedSQLiteStatement
    /**
     * Suspends until the row is written. If the adapter throws, for example on a duplicate _id,
     * endTransaction runs without setTransactionSuccessful and the insert is rolled back.
     */
    suspend fun insert(entity: FlowerHistoryEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(entity)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        })
    }

    /**
     * Runs the UPDATE from updateStatement. Rows whose cid equals contentId get the given name,
     * scientific name, language, url and date. When no row has that cid, nothing is written.
     */
    override suspend fun insert(
        contentId: Int,
        name: String,
        sciName: String,
        lang: String,
        url: String,
        date: String,
    ) {
        CoroutinesRoom.execute(database, true, Callable {
            val stmt: SupportSQLiteStatement = updateStatement.acquire()
            stmt.bindString(1, name)
            stmt.bindString(2, sciName)
            stmt.bindString(3, lang)
            stmt.bindString(4, url)
            stmt.bindString(5, date)
            // The placeholder order in the UPDATE puts the WHERE cid parameter last, at index 6.
            stmt.bindLong(6, contentId.toLong())
            // The outer finally returns the shared statement to updateStatement even when the
            // update or the transaction throws. Without it, later acquire calls could not reuse
            // the statement.
            try {
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                updateStatement.release(stmt)
            }
            Unit
        })
    }

    /**
     * Deletes every row whose timestamp sorts before the argument. The timestamps are compared as
     * text, so the cut-off follows string order.
     */
    suspend fun deleteBefore(timestamp: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val stmt: SupportSQLiteStatement = deleteBeforeStatement.acquire()
            stmt.bindString(1, timestamp)
            try {
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteBeforeStatement.release(stmt)
            }
            Unit
        })
    }

    override suspend fun deleteByName(name: String) {
        CoroutinesRoom.execute(database, true, Callable {
            val stmt: SupportSQLiteStatement = deleteAfterStatement.acquire()
            stmt.bindString(1, name)
            try {
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAfterStatement.release(stmt)
            }
            Unit
        })
    }

    override suspend fun deleteById(id: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            val stmt: SupportSQLiteStatement = deleteExceptLatestStatement.acquire()
            stmt.bindLong(1, id.toLong())
            try {
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteExceptLatestStatement.release(stmt)
            }
            Unit
        })
    }

    /**
     * Blocking read of one row's image. assertNotMainThread makes a main-thread call fail instead
     * of running disk I/O on the UI thread.
     */
    override fun getThumbnail(id: Int): ByteArray? {
        var _result: ByteArray? = null
        val _sql = "SELECT image FROM historyFlower WHERE _id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        run {
            var _argIndex = 1
            _statement.bindLong(_argIndex, id.toLong())
        }
        database.assertNotMainThread()
        val _cursor: Cursor = DBUtil.query(database, _statement, false)
        try {
            // Returns null in two cases: when no row has this _id, and when the row's image column
            // is NULL.
            if (_cursor.moveToFirst()) {
                val _tmp: ByteArray?
                if (_cursor.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getBlob(0)
                }
                _result = _tmp
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    // Runs the interface's default implementation inside a single transaction.
    override suspend fun addAt(entity: FlowerHistoryEntity, index: Int) {
        // If the default implementation throws, withTransaction rolls back every write it made
        // before the failure.
        database.withTransaction {
            super.addAt(entity, index)
        }
    }

    override suspend fun deleteByIdsBetween(rowIds: ArrayList<Int>, from: String, to: String) {
        // All statements that the default implementation issues commit together, or none of them
        // do.
        database.withTransaction {
            super.deleteByIdsBetween(rowIds, from, to)
        }
    }

    override suspend fun deleteByIdsChunked(rowIds: List<Int>) {
        database.withTransaction {
            super.deleteByIdsChunked(rowIds)
        }
    }

    /**
     * Builds an IN list with one placeholder per id. For example, rowIds [3, 7] produce "DELETE
     * FROM historyFlower WHERE _id IN (?,?)" with 3 bound at index 1 and 7 at index 2.
     */
    override suspend fun deleteByIds(rowIds: List<Int>) {
        CoroutinesRoom.execute(database, true, Callable {
            val _stringBuilder = StringBuilder()
            _stringBuilder.append("DELETE FROM historyFlower WHERE _id IN (")
            val _inputSize: Int = rowIds.size
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
            _stringBuilder.append(")")
            val _sql: String = _stringBuilder.toString()
            // The statement is compiled on every call rather than shared, because its SQL text
            // changes with the number of ids.
            val _stmt: SupportSQLiteStatement = database.compileStatement(_sql)
            var _argIndex = 1
            for (_item: Int in rowIds) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        })
    }

    /**
     * SELECT EXISTS always yields one row holding 0 or 1. Any nonzero value maps to true, and the
     * moveToFirst fallback returns false.
     */
    override suspend fun existsById(contentId: Int): Boolean {
        val _sql = "SELECT EXISTS (SELECT * FROM historyFlower WHERE cid = ?)"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        run {
            var _argIndex = 1
            _statement.bindLong(_argIndex, contentId.toLong())
        }
        // If the calling coroutine is cancelled, the signal lets the running query be aborted. The
        // statement is still released in the finally inside the Callable.
        val _cancellationSignal = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable {
            val _cursor: Cursor = DBUtil.query(database, _statement, false)
            var _result = false
            try {
                if (_cursor.moveToFirst()) {
                    val _tmp: Int
                    _tmp = _cursor.getInt(0)
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Pages history rows newest-timestamp first. Each created DataSource runs the same query with
     * LIMIT and OFFSET added per page, and Room invalidates it when historyFlower changes, so
     * observers reload.
     */
    override fun getAllPaged(): DataSource.Factory<Int, FlowerHistoryDbModel> {
        // The image column is left out, so pages do not load blobs. FlowerHistoryDbModel has no
        // field for it.
        val _sql = "SELECT _id, name, name_sc, flower_lang, timestamp, cid, url FROM historyFlower ORDER BY timestamp DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        return object : DataSource.Factory<Int, FlowerHistoryDbModel>() {
            override fun create(): DataSource<Int, FlowerHistoryDbModel> {
                return object : LimitOffsetDataSource<FlowerHistoryDbModel>(database,
                    _statement,
                    false,
                    true,
                    *arrayOf("historyFlower")) {
                    /**
                     * Reads the current page cursor in order. _id is read directly, and every
                     * other column goes through isNull, so SQL NULL becomes Kotlin null.
                     */
                    protected override fun convertRows(cursor: Cursor): List<FlowerHistoryDbModel> {
                        // Column positions follow the SELECT list of the query.
                        val _cursorIndexOfRowId: Int = 0
                        val _cursorIndexOfName: Int = 1
                        val _cursorIndexOfScientificName: Int = 2
                        val _cursorIndexOfFlowerLang: Int = 3
                        val _cursorIndexOfTimestamp: Int = 4
                        val _cursorIndexOfCid: Int = 5
                        val _cursorIndexOfUrl: Int = 6
                        val _result: MutableList<FlowerHistoryDbModel> = ArrayList<FlowerHistoryDbModel>(
                            cursor.getCount())
                        while (cursor.moveToNext()) {
                            val _item: FlowerHistoryDbModel
                            val _tmpRowId: Int
                            _tmpRowId = cursor.getInt(_cursorIndexOfRowId)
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
                                // This isNull check keeps a NULL cid distinct from a stored 0,
                                // because getInt alone would return 0 for NULL.
                                _tmpCid = cursor.getInt(_cursorIndexOfCid)
                            }
                            val _tmpUrl: String?
                            if (cursor.isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null
                            } else {
                                _tmpUrl = cursor.getString(_cursorIndexOfUrl)
                            }
                            _item = FlowerHistoryDbModel(_tmpRowId,
                                _tmpName,
                                _tmpScientificName,
                                _tmpFlowerLang,
                                _tmpTimestamp,
                                _tmpCid,
                                _tmpUrl)
                            _result.add(_item)
                        }
                        return _result
                    }
                }
            }
        }
    }

    /**
     * Builds the shared statements once per DAO instance. Room compiles each SQL string when the
     * statement is first acquired.
     */
    init {
        updateStatement = object : SharedSQLiteStatement(database) {
            protected override fun createQuery(): String {
                return "UPDATE historyFlower SET name = ?, name_sc = ?, flower_lang = ?, url = ?, timestamp = ? WHERE cid = ?"
            }
        }
        deleteBeforeStatement = object : SharedSQLiteStatement(database) {
            protected override fun createQuery(): String {
                // The subquery selects the _id values of rows with an earlier timestamp, and the
                // outer DELETE removes those rows.
                return "DELETE FROM historyFlower WHERE _id IN (SELECT _id FROM historyFlower WHERE timestamp < ?)"
            }
        }
        deleteAfterStatement = object : SharedSQLiteStatement(database) {
            protected override fun createQuery(): String {
                return "DELETE FROM historyFlower WHERE _id IN (SELECT _id FROM historyFlower WHERE timestamp > ?)"
            }
        }
        deleteExceptLatestStatement = object : SharedSQLiteStatement(database) {
            protected override fun createQuery(): String {
                // Keeps only the rows with the largest _id values, as many as the bound limit. For
                // example, with ids 1 to 5 and a limit of 3, rows 1 and 2 are deleted.
                return "DELETE FROM historyFlower WHERE _id NOT IN (SELECT _id FROM historyFlower ORDER BY _id DESC LIMIT ?)"
            }
        }
    }
}
