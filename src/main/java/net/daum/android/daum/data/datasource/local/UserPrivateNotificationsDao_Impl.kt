/*
 * Implements the user private notification DAO over a RoomDatabase. Inserts and batch deletes run
 * inside a transaction that rolls back on failure. The two reads are one-shot suspending queries:
 * each takes a cancellation signal, binds any argument up front, and turns each cursor row into a
 * UserPrivateNotificationDbModel. Unlike the history DAO, no delete statement is kept between
 * calls, since the IN list changes with the number of ids.
 */
package net.daum.android.daum.data.datasource.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import net.daum.android.daum.data.dto.local.push.UserPrivateNotificationDbModel
import java.util.concurrent.Callable

public class UserPrivateNotificationsDao_Impl(
  __db: RoomDatabase,
) : UserPrivateNotificationsDao() {
  private val __db: RoomDatabase

  /**
   * Created once in init; the same INSERT text and binding serve every insert call.
   */
  private val __insertionAdapterOfUserPrivateNotificationDbModel:
      EntityInsertionAdapter<UserPrivateNotificationDbModel>
  init {
    this.__db = __db
    this.__insertionAdapterOfUserPrivateNotificationDbModel = object :
        EntityInsertionAdapter<UserPrivateNotificationDbModel>(__db) {
      // There is no nullif here, so notificationId is written exactly as given, 0 included; OR
      // ABORT turns a constraint conflict into an error.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `user_private_notifications` (`notification_id`,`user_id`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          `value`: UserPrivateNotificationDbModel) {
        statement.l1(`value`.notificationId.toLong(), 1)
        statement.bindString(2, `value`.userId)
      }
    }
  }

  public override suspend fun insert(notification: UserPrivateNotificationDbModel): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // row back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfUserPrivateNotificationDbModel.insert(notification)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  @Throws(Exception::class)
  public override suspend fun getAll(): List<UserPrivateNotificationDbModel> {
    val _sql: String = "select * from user_private_notifications"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.a(0, _sql)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<UserPrivateNotificationDbModel>> {
      public override fun call(): List<UserPrivateNotificationDbModel> {
        val _cursor: Cursor = DBUtil.c(__db, _statement, false)
        try {
          val _cursorIndexOfNotificationId: Int = CursorUtil.b(_cursor, "notification_id")
          val _cursorIndexOfUserId: Int = CursorUtil.b(_cursor, "user_id")
          // Capacity comes from the row count; an empty table yields an empty list rather than
          // null.
          val _result: MutableList<UserPrivateNotificationDbModel> = ArrayList<UserPrivateNotificationDbModel>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: UserPrivateNotificationDbModel
            val _tmpNotificationId: Int
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId)
            val _tmpUserId: String
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
            _item = UserPrivateNotificationDbModel(_tmpNotificationId,_tmpUserId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Released after the one read, because this query runs a single time for each getAll
          // call.
          _statement.release()
        }
      }
    })
  }

  @Throws(Exception::class)
  public override suspend fun getAllExceptUser(userId: String): List<UserPrivateNotificationDbModel> {
    // The mapping is the same as in getAll; only the user_id != ? filter differs, and it keeps the
    // rows of every other user.
    val _sql: String = "select * from user_private_notifications where user_id != ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.a(1, _sql)
    var _argIndex: Int = 1
    // userId fills the single placeholder, index 1, before the callable runs.
    _statement.bindString(_argIndex, userId)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.b(__db, _cancellationSignal, object : Callable<List<UserPrivateNotificationDbModel>> {
      public override fun call(): List<UserPrivateNotificationDbModel> {
        val _cursor: Cursor = DBUtil.c(__db, _statement, false)
        try {
          val _cursorIndexOfNotificationId: Int = CursorUtil.b(_cursor, "notification_id")
          val _cursorIndexOfUserId: Int = CursorUtil.b(_cursor, "user_id")
          val _result: MutableList<UserPrivateNotificationDbModel> = ArrayList<UserPrivateNotificationDbModel>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: UserPrivateNotificationDbModel
            val _tmpNotificationId: Int
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId)
            val _tmpUserId: String
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
            _item = UserPrivateNotificationDbModel(_tmpNotificationId,_tmpUserId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Released only after the cursor closes, since each call builds its own statement.
          _statement.release()
        }
      }
    })
  }

  public override suspend fun deleteByIds(ids: ArrayList<Int>): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      // The SQL text depends on ids.size, so it is built and compiled anew on each call instead of
      // being kept as a shared statement.
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append("delete from user_private_notifications where notification_id in (")
      val _inputSize: Int = ids.size
      StringUtil.a(_inputSize, _stringBuilder)
      _stringBuilder.append(")")
      val _sql: String = _stringBuilder.toString()
      val _stmt: SupportSQLiteStatement = __db.compileStatement(_sql)
      // Bind indexes start at 1 and advance once per id in list order, so ids [7, 9, 12] take
      // indexes 1, 2 and 3.
      var _argIndex: Int = 1
      for (_item: Int in ids) {
        _stmt.l1(_item.toLong(), _argIndex)
        _argIndex++
      }
      // The transaction starts only after all ids are bound; a failed delete skips
      // setTransactionSuccessful and removes nothing.
      __db.beginTransaction()
      try {
        _stmt.Q()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })
}
