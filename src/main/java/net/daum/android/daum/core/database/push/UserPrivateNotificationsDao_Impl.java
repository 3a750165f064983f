/*
 * Room data-access code for the user_private_notifications table, all built on the one
 * RoomDatabase given to the constructor. insert uses an insertion adapter made once. deleteByIds
 * hands its list to a separate Callable that builds SQL sized to that list. getByUserId and getAll
 * each build a fresh query, read every row from the cursor into UserPrivateNotificationDbModel
 * objects, then close the cursor and pass the query to e() in finally. Each method returns through
 * a Continuation rather than blocking its caller.
 */
package net.daum.android.daum.core.database.push;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserPrivateNotificationsDao_Impl extends UserPrivateNotificationsDao {
  public final RoomDatabase database;

  /**
   * Made once here and reused by every insert call.
   */
  public final EntityInsertionAdapter<UserPrivateNotificationDbModel> notificationInsertionAdapter;

  public UserPrivateNotificationsDao_Impl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.notificationInsertionAdapter = new UserPrivateNotificationsDao_Impl$1(database);
  }

  @Override
  public final Object insert(final UserPrivateNotificationDbModel model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The insert runs between c() and q(); g() in finally runs on both success and failure.
        database.c();
        try {
          notificationInsertionAdapter.e(model);
          database.q();
          return Unit.a;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  @Override
  public final Object deleteByIds(final ArrayList notificationIds,
      final Continuation $completion) {
    // The Callable gets this DAO so that it can reach the database field.
    final UserPrivateNotificationsDao_Impl$6 _callable = new UserPrivateNotificationsDao_Impl$6(this, notificationIds);
    return CoroutinesRoom.c(database, _callable, $completion);
  }

  @Override
  public final Object getByUserId(final String userId,
      final Continuation<? super List<UserPrivateNotificationDbModel>> $completion) {
    // The filter is inequality. For example, with userId "a", the rows (1,"a") and (2,"b") give
    // only (2,"b"). Rows with a NULL user_id are not returned either, because != with NULL is
    // never true in SQL.
    final String _sql = "select * from user_private_notifications where user_id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    // The userId fills the single ? placeholder at position 1.
    _statement.d1(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<List<UserPrivateNotificationDbModel>>() {
      @Override
      @NonNull
      public List<UserPrivateNotificationDbModel> call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.b(_cursor, "notification_id");
          final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "user_id");
          // The list is sized to the row count, so no matching rows gives an empty list.
          final List<UserPrivateNotificationDbModel> _result = new ArrayList<UserPrivateNotificationDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserPrivateNotificationDbModel _item;
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item = new UserPrivateNotificationDbModel(_tmpNotificationId,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Each query object here serves exactly one call, so it is passed to e() right after the
          // cursor is closed.
          _statement.e();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getAll(final Continuation<? super List<UserPrivateNotificationDbModel>> $completion) {
    // No filter and no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "select * from user_private_notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(0, _sql);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<List<UserPrivateNotificationDbModel>>() {
      @Override
      @NonNull
      public List<UserPrivateNotificationDbModel> call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfNotificationId = CursorUtil.b(_cursor, "notification_id");
          final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "user_id");
          // Same row mapping as getByUserId: notification_id is read as an int and user_id as a
          // string.
          final List<UserPrivateNotificationDbModel> _result = new ArrayList<UserPrivateNotificationDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserPrivateNotificationDbModel _item;
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item = new UserPrivateNotificationDbModel(_tmpNotificationId,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Passed to e() once the cursor is closed, even if reading a row throws.
          _statement.e();
        }
      }
    }, $completion);
  }
}
