/*
 * Room data-access code for the reports table of push-processing histories. The constructor builds
 * one insert adapter and one shared delete statement on the same database, and every method reuses
 * them. insert and deleteById each wrap their write between database.c() and a database.g() in
 * finally, with q() called only after the write returns. observeAll returns a Flow of all rows,
 * newest first, rebuilt from the cursor column by column.
 */
package net.daum.android.daum.core.database.push;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PushProcessingHistoriesDao_Impl extends PushProcessingHistoriesDao {
  public final RoomDatabase database;

  /**
   * Created once in the constructor and reused by every insert call.
   */
  public final EntityInsertionAdapter<PushProcessingHistoryDbModel> historyInsertionAdapter;

  /**
   * Shared across deleteById calls: each call takes a statement from it and hands that statement
   * back when done.
   */
  public final SharedSQLiteStatement deleteOlderStatement;

  public PushProcessingHistoriesDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.historyInsertionAdapter = new PushProcessingHistoriesDao_Impl$1(database);
    this.deleteOlderStatement = new PushProcessingHistoriesDao_Impl$2(database);
  }

  @Override
  public final Object insert(final PushProcessingHistoryDbModel model,
      final Continuation<? super Unit> $completion) {
    // The Callable below does the work; the Continuation lets the caller suspend until it
    // finishes.
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        database.c();
        try {
          historyInsertionAdapter.e(model);
          // This is reached only if the insert did not throw. On a failure the code skips straight
          // to g() in finally.
          database.q();
          return Unit.a;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  /**
   * The name says id, but the bound value is a time: for example, time 1000 removes rows with time
   * 999 and keeps rows with time 1000 or later.
   */
  @Override
  public final Object deleteById(final long time, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The statement is taken and bound before the transaction calls, and the outer finally
        // returns it to deleteOlderStatement even if execution throws.
        final SupportSQLiteStatement _stmt = deleteOlderStatement.a();
        _stmt.o1(time, 1);
        try {
          database.c();
          try {
            _stmt.O();
            database.q();
            return Unit.a;
          } finally {
            database.g();
          }
        } finally {
          deleteOlderStatement.c(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public final Flow<List<PushProcessingHistoryDbModel>> observeAll() {
    // No placeholders, and rows come back with the largest time first.
    final String _sql = "select * from reports order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(0, _sql);
    // The string array names only the reports table, the single table this query reads.
    return CoroutinesRoom.a(database, new String[] {"reports"}, new Callable<List<PushProcessingHistoryDbModel>>() {
      @Override
      @NonNull
      public List<PushProcessingHistoryDbModel> call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          // Column positions are looked up once per call, not once per row.
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.b(_cursor, "message_id");
          final int _cursorIndexOfServiceKey = CursorUtil.b(_cursor, "service_key");
          final int _cursorIndexOfTime = CursorUtil.b(_cursor, "time");
          final int _cursorIndexOfIsSystemNotificationEnabled = CursorUtil.b(_cursor, "is_system_notification_enabled");
          final int _cursorIndexOfIsNotificationChannelEnabled = CursorUtil.b(_cursor, "is_notification_channel_enabled");
          final int _cursorIndexOfType = CursorUtil.b(_cursor, "type");
          // The list is sized to the row count, so an empty table gives an empty list, not null.
          final List<PushProcessingHistoryDbModel> _result = new ArrayList<PushProcessingHistoryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PushProcessingHistoryDbModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpServiceKey;
            _tmpServiceKey = _cursor.getString(_cursorIndexOfServiceKey);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsSystemNotificationEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemNotificationEnabled);
            // Any nonzero stored value reads as true. For example, 1 and 2 both become true, and
            // only 0 becomes false.
            _tmpIsSystemNotificationEnabled = _tmp != 0;
            final boolean _tmpIsNotificationChannelEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotificationChannelEnabled);
            _tmpIsNotificationChannelEnabled = _tmp_1 != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item = new PushProcessingHistoryDbModel(_tmpId,_tmpMessageId,_tmpServiceKey,_tmpTime,_tmpIsSystemNotificationEnabled,_tmpIsNotificationChannelEnabled,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if building a row throws.
          _cursor.close();
        }
      }

      // The query object is shared by every call() and passed to e() only here, not after each
      // call, so it stays available if call runs more than once.
      @Override
      public final void finalize() {
        _statement.e();
      }
    });
  }
}
