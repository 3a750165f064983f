/*
 * Implements the push processing history DAO over a RoomDatabase. The constructor prepares an
 * insertion adapter and a shared delete statement once. insert and deleteOlderThan run their SQL
 * inside a transaction, so a failure rolls back. observeAll returns a Flow over the reports table
 * and maps each cursor row back to a PushProcessingHistoryDbModel.
 */
package net.daum.android.daum.data.datasource.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.data.dto.local.push.PushProcessingHistoryDbModel
import java.util.concurrent.Callable

public class PushProcessingHistoriesDao_Impl(
  __db: RoomDatabase,
) : PushProcessingHistoriesDao() {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert; it holds the INSERT text and the
   * field-to-column binding.
   */
  private val __insertionAdapterOfPushProcessingHistoryDbModel:
      EntityInsertionAdapter<PushProcessingHistoryDbModel>

  /**
   * Shared delete statement, acquired for each call and released afterwards so that later calls
   * can reuse it.
   */
  private val __preparedStmtOfDeleteOlderThan: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfPushProcessingHistoryDbModel = object :
        EntityInsertionAdapter<PushProcessingHistoryDbModel>(__db) {
      // nullif(?, 0) turns a historyId of 0 into NULL; OR ABORT makes a constraint conflict raise
      // an error instead of replacing the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `reports` (`id`,`message_id`,`service_key`,`time`,`is_system_notification_enabled`,`is_notification_channel_enabled`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Positions 1 through 7 follow the column list in createQuery, so adding or reordering a
      // column means editing both together.
      protected override fun bind(statement: SupportSQLiteStatement, `value`: PushProcessingHistoryDbModel) {
        statement.l1(`value`.historyId.toLong(), 1)
        statement.bindString(2, `value`.messageId)
        statement.bindString(3, `value`.serviceKey)
        statement.l1(`value`.time, 4)
        // Booleans are stored as 1 or 0; observeAll maps any nonzero value back to true.
        val _tmp: Int = if (`value`.systemNotificationEnabled) 1 else 0
        statement.l1(_tmp.toLong(), 5)
        val _tmp_1: Int = if (`value`.notificationChannelEnabled) 1 else 0
        statement.l1(_tmp_1.toLong(), 6)
        statement.bindString(7, `value`.type)
      }
    }
    this.__preparedStmtOfDeleteOlderThan = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from reports where time < ?"
    }
  }

  public override suspend fun insert(history: PushProcessingHistoryDbModel): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      // A commit needs setTransactionSuccessful before endTransaction; if the adapter throws, that
      // step is skipped and endTransaction rolls the insert back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfPushProcessingHistoryDbModel.insert(history)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs through the shared statement; a cutoff of 1000 deletes rows with time 999 but keeps those
   * at 1000.
   */
  public override suspend fun deleteOlderThan(time: Long): Unit = CoroutinesRoom.c(__db, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOlderThan.acquire()
      _stmt.l1(time, 1)
      try {
        __db.beginTransaction()
        try {
          _stmt.Q()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Release sits in the outer finally, so the statement is returned even when the
        // transaction throws.
        __preparedStmtOfDeleteOlderThan.release(_stmt)
      }
    }
  })

  public override fun observeAll(): Flow<List<PushProcessingHistoryDbModel>> {
    val _sql: String = "select * from reports order by time desc"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.Companion.a(0, _sql)
    return CoroutinesRoom.a(__db, arrayOf("reports"), object : Callable<List<PushProcessingHistoryDbModel>> {
      // call never releases the statement, because it may run more than once; release happens only
      // here, when the callable is finalized.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<PushProcessingHistoryDbModel> {
        val _cursor: Cursor = DBUtil.c(__db, _statement, false)
        try {
          // These index lookups happen once per query, before the row loop, and each index is
          // reused for every row.
          val _cursorIndexOfHistoryId: Int = CursorUtil.b(_cursor, "id")
          val _cursorIndexOfMessageId: Int = CursorUtil.b(_cursor, "message_id")
          val _cursorIndexOfServiceKey: Int = CursorUtil.b(_cursor, "service_key")
          val _cursorIndexOfTime: Int = CursorUtil.b(_cursor, "time")
          val _cursorIndexOfSystemNotificationEnabled: Int = CursorUtil.b(_cursor, "is_system_notification_enabled")
          val _cursorIndexOfNotificationChannelEnabled: Int = CursorUtil.b(_cursor, "is_notification_channel_enabled")
          val _cursorIndexOfType: Int = CursorUtil.b(_cursor, "type")
          // Capacity is the cursor's row count, so the list does not grow while rows are added in
          // time-descending order.
          val _result: MutableList<PushProcessingHistoryDbModel> = ArrayList<PushProcessingHistoryDbModel>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PushProcessingHistoryDbModel
            val _tmpHistoryId: Int
            _tmpHistoryId = _cursor.getInt(_cursorIndexOfHistoryId)
            val _tmpMessageId: String
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
            val _tmpServiceKey: String
            _tmpServiceKey = _cursor.getString(_cursorIndexOfServiceKey)
            val _tmpTime: Long
            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
            val _tmpSystemNotificationEnabled: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfSystemNotificationEnabled)
            _tmpSystemNotificationEnabled = _tmp != 0
            val _tmpNotificationChannelEnabled: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotificationChannelEnabled)
            _tmpNotificationChannelEnabled = _tmp_1 != 0
            val _tmpType: String
            _tmpType = _cursor.getString(_cursorIndexOfType)
            _item = PushProcessingHistoryDbModel(_tmpHistoryId,_tmpMessageId,_tmpServiceKey,_tmpTime,_tmpSystemNotificationEnabled,_tmpNotificationChannelEnabled,_tmpType)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing in finally frees the cursor even if a read or the model constructor throws.
          _cursor.close()
        }
      }
    })
  }
}
