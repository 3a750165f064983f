/*
 * Implements the bookmark DAO against one Room database and its bookmarks table. Single-statement
 * writes bind arguments by index into a shared statement holder and run it between database.c()
 * and database.q(), with database.g() in a finally, then hand the statement back to its holder.
 * The delete(List) and movePosition writes instead pass a task object to RoomDatabaseKt. Reads
 * build a fresh RoomSQLiteQuery per call and turn each row into a BookmarkDbModel with one
 * thirteen-column mapping, which is repeated in every reader here and in BookmarkPagingSource.
 * One-shot reads release their query in a finally, while the Flow readers keep it until their
 * Callable is finalized.
 */
package net.daum.android.daum.core.database.browser;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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

@SuppressWarnings("unchecked")
public final class BookmarkDao_Impl implements BookmarkDao {
  /**
   * Every read and write runs against this database, and the constructor builds every statement
   * holder from it, so one DAO instance never mixes databases.
   */
  public final RoomDatabase database;

  /**
   * Builds the thirteen-column INSERT used by insert(); the SQL and the per-field binding live in
   * BookmarkInsertionAdapter.
   */
  public final EntityInsertionAdapter<BookmarkDbModel> insertAdapter;

  /**
   * Holder for the full-row UPDATE used by updateBookmark, with six placeholders bound in SQL
   * order.
   */
  public final SharedSQLiteStatement updateStatement;

  /**
   * Holder for the three-placeholder position UPDATE used by updatePosition.
   */
  public final SharedSQLiteStatement updatePositionStatement;

  /**
   * Holder for the five-placeholder range shift used by shiftPositions.
   */
  public final SharedSQLiteStatement shiftPositionsStatement;

  /**
   * Holder for the two-placeholder DELETE used by deleteById, where both placeholders receive the
   * same id.
   */
  public final SharedSQLiteStatement deleteStatement;

  /**
   * Creates exactly one holder per write statement. Because the fields are final, every call on
   * this instance reuses the same holder objects rather than building new ones.
   */
  public BookmarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new BookmarkInsertionAdapter(__db);
    this.updateStatement = new UpdateBookmarkStatement(__db);
    this.updatePositionStatement = new UpdatePositionStatement(__db);
    this.shiftPositionsStatement = new ShiftPositionsStatement(__db);
    this.deleteStatement = new DeleteBookmarkStatement(__db);
  }

  /**
   * The insert runs inside c() and q(), with g() in the finally block. If the insert throws, for
   * example because INSERT OR ABORT rejects a conflicting row, q() is skipped, g() still runs, and
   * the exception leaves call().
   */
  @Override
  public Object insert(final BookmarkDbModel bookmark,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.c();
        try {
          insertAdapter.e(bookmark);
          database.q();
          return Unit.a;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites title, url, parent, position and modified on the row whose _id equals id. The
   * deleted flag is not tested, so a row that has deleted set is also updated. If no row matches
   * id, the table is left unchanged and no error is raised.
   */
  @Override
  public Object updateBookmark(final long id, final String title, final String url,
      final long parentId, final long position, final long modified,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStatement.a();
        // Indices must follow the order of the placeholders in UpdateBookmarkStatement: 1 title, 2
        // url, 3 parent, 4 position, 5 modified, 6 id. If the SQL is reordered without reordering
        // these binds, values are written into the wrong columns without any error.
        int _argIndex = 1;
        _stmt.d1(_argIndex, title);
        _argIndex = 2;
        // Of the six values, only url gets a null branch, which uses a separate bind call instead
        // of the string bind.
        if (url == null) {
          _stmt.P1(_argIndex);
        } else {
          _stmt.d1(_argIndex, url);
        }
        _argIndex = 3;
        // This bind takes the value first and the index second, the reverse of the string bind
        // above it. Swapping the two would pass a position as an index.
        _stmt.o1(parentId, _argIndex);
        _argIndex = 4;
        _stmt.o1(position, _argIndex);
        _argIndex = 5;
        _stmt.o1(modified, _argIndex);
        _argIndex = 6;
        _stmt.o1(id, _argIndex);
        // All binding happens before the nested try blocks. The inner finally runs g() even when
        // execution or q() throws, and the outer finally returns the statement to updateStatement
        // in either case.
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
          updateStatement.c(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets position and modified on one row chosen by _id. Sibling rows are not shifted, so two rows
   * under the same parent can end up sharing a position unless shiftPositions is also run. As with
   * updateBookmark, a missing id changes nothing.
   */
  @Override
  public Object updatePosition(final long id, final long position, final long modified,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updatePositionStatement.a();
        // Binds in SQL order: 1 the new position, 2 modified, 3 the id in the WHERE clause.
        int _argIndex = 1;
        _stmt.o1(position, _argIndex);
        _argIndex = 2;
        _stmt.o1(modified, _argIndex);
        _argIndex = 3;
        _stmt.o1(id, _argIndex);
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
          updatePositionStatement.c(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Adds delta to position, and stamps modified, on every row under parent whose position lies in
   * the half-open range from fromPos up to but not including toPos. Example: fromPos 2, toPos 5
   * and delta -1 move positions 2, 3 and 4 to 1, 2 and 3, and a row at 5 is untouched because the
   * upper bound is exclusive. When fromPos is greater than or equal to toPos, nothing changes.
   * Rows with deleted set are shifted too, because the WHERE clause does not test deleted.
   */
  public Object shiftPositions(final long fromPos, final long toPos, final long parent,
      final int delta, final long modified, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = shiftPositionsStatement.a();
        // delta is bound first because the SET clause's placeholder comes before the WHERE
        // placeholders. The order is delta, modified, fromPos, toPos, parent.
        int _argIndex = 1;
        _stmt.o1(delta, _argIndex);
        _argIndex = 2;
        _stmt.o1(modified, _argIndex);
        _argIndex = 3;
        _stmt.o1(fromPos, _argIndex);
        _argIndex = 4;
        _stmt.o1(toPos, _argIndex);
        _argIndex = 5;
        _stmt.o1(parent, _argIndex);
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
          shiftPositionsStatement.c(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Binds the same id to both placeholders of the `_id = ? OR parent = ?` delete, so the row and
   * every row whose parent is that id are removed from the table rather than flagged as deleted.
   * Only direct children match. Example: deleting folder 7 removes row 7 and every row with parent
   * 7, but a row with parent 12 stays even when row 12 was itself a child of 7.
   */
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteStatement.a();
        // Both indices take the same id. If the SQL gains or loses a placeholder, these two binds
        // must change with it.
        int _argIndex = 1;
        _stmt.o1(id, _argIndex);
        _argIndex = 2;
        _stmt.o1(id, _argIndex);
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
          deleteStatement.c(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Hands this DAO, the id list and a 0 to DeleteBookmarksTask, then passes the task to
   * RoomDatabaseKt together with the database and the continuation. The per-id work happens inside
   * that task, not in this method.
   */
  @Override
  public Object delete(final List<Long> ids, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.a(database, new DeleteBookmarksTask(this, ids, 0), $completion);
  }

  /**
   * Passes this DAO with the row id, its parent, the old and new positions and the modified stamp
   * to MovePositionTask. The task therefore receives the same instance, with its shared statement
   * holders.
   */
  @Override
  public Object movePosition(final long id, final long parent, final long fromPosition,
      final long toPosition, final long modified, final Continuation<? super Unit> $completion) {
    // Runs the position changes inside a single transaction
    return RoomDatabaseKt.a(database,
        new MovePositionTask(this, id, parent, fromPosition, toPosition, modified), $completion);
  }

  /**
   * Returns the row with the given _id, but only if its deleted flag is 0. An unknown id and a row
   * with deleted set both give an empty cursor and therefore null. The query object is built for
   * each call and released in the Callable's finally, so it is never reused across calls.
   */
  @Override
  public Object getById(final long id, final Continuation<? super BookmarkDbModel> $completion) throws Exception {
    final String _sql = "SELECT * FROM bookmarks WHERE _id = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.o1(id, _argIndex);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<BookmarkDbModel>() {
      @Override
      @NonNull
      public BookmarkDbModel call() throws Exception {
        // Each column index is resolved from the column name, so the mapping below does not depend
        // on the column order that SELECT * returns.
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfFolder = CursorUtil.b(_cursor, "folder");
          final int _cursorIndexOfParent = CursorUtil.b(_cursor, "parent");
          final int _cursorIndexOfPosition = CursorUtil.b(_cursor, "position");
          final int _cursorIndexOfDeleted = CursorUtil.b(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.b(_cursor, "modified");
          final int _cursorIndexOfDirty = CursorUtil.b(_cursor, "dirty");
          final int _cursorIndexOfDaumId = CursorUtil.b(_cursor, "daum_id");
          final int _cursorIndexOfSourceId = CursorUtil.b(_cursor, "source_id");
          final int _cursorIndexOfParentSourceId = CursorUtil.b(_cursor, "parent_source_id");
          final BookmarkDbModel _result;
          // Only the first cursor row is mapped. Nullable columns go through isNull first, so a
          // SQL NULL becomes null in the boxed Long and String fields. position is read straight
          // into a primitive long with no such check.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // folder, deleted and dirty are stored as integers, and any nonzero value maps to
            // true. For example, 1 and 2 both read as true, and only 0 reads as false.
            final boolean _tmpFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFolder);
            _tmpFolder = _tmp != 0;
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final boolean _tmpDirty;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_2 != 0;
            final String _tmpDaumId;
            if (_cursor.isNull(_cursorIndexOfDaumId)) {
              _tmpDaumId = null;
            } else {
              _tmpDaumId = _cursor.getString(_cursorIndexOfDaumId);
            }
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpParentSourceId;
            if (_cursor.isNull(_cursorIndexOfParentSourceId)) {
              _tmpParentSourceId = null;
            } else {
              _tmpParentSourceId = _cursor.getString(_cursorIndexOfParentSourceId);
            }
            // Java passes these arguments by position, so this order must match BookmarkDbModel's
            // constructor. The same thirteen-value order appears in every mapper in this file and
            // in BookmarkPagingSource.
            _result = new BookmarkDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpFolder,_tmpParent,_tmpPosition,_tmpDeleted,_tmpCreated,_tmpModified,_tmpDirty,_tmpDaumId,_tmpSourceId,_tmpParentSourceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in the finally covers every outcome: a
          // mapped row, an empty cursor, or an exception during mapping.
          _cursor.close();
          _statement.e();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same mapping as getById but matches the url text exactly. When several live rows
   * share a url, only the first row the cursor returns is mapped, and no ORDER BY fixes which row
   * that is.
   */
  @Override
  public Object getByUrl(final String url, final Continuation<? super BookmarkDbModel> $completion) throws Exception {
    final String _sql = "SELECT * FROM bookmarks WHERE url = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.d1(_argIndex, url);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<BookmarkDbModel>() {
      @Override
      @NonNull
      public BookmarkDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfFolder = CursorUtil.b(_cursor, "folder");
          final int _cursorIndexOfParent = CursorUtil.b(_cursor, "parent");
          final int _cursorIndexOfPosition = CursorUtil.b(_cursor, "position");
          final int _cursorIndexOfDeleted = CursorUtil.b(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.b(_cursor, "modified");
          final int _cursorIndexOfDirty = CursorUtil.b(_cursor, "dirty");
          final int _cursorIndexOfDaumId = CursorUtil.b(_cursor, "daum_id");
          final int _cursorIndexOfSourceId = CursorUtil.b(_cursor, "source_id");
          final int _cursorIndexOfParentSourceId = CursorUtil.b(_cursor, "parent_source_id");
          final BookmarkDbModel _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFolder);
            _tmpFolder = _tmp != 0;
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final boolean _tmpDirty;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_2 != 0;
            final String _tmpDaumId;
            if (_cursor.isNull(_cursorIndexOfDaumId)) {
              _tmpDaumId = null;
            } else {
              _tmpDaumId = _cursor.getString(_cursorIndexOfDaumId);
            }
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpParentSourceId;
            if (_cursor.isNull(_cursorIndexOfParentSourceId)) {
              _tmpParentSourceId = null;
            } else {
              _tmpParentSourceId = _cursor.getString(_cursorIndexOfParentSourceId);
            }
            _result = new BookmarkDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpFolder,_tmpParent,_tmpPosition,_tmpDeleted,_tmpCreated,_tmpModified,_tmpDirty,_tmpDaumId,_tmpSourceId,_tmpParentSourceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, $completion);
  }

  /**
   * Builds the url query once, when getBookmarkFlow is called; each run of the Callable below
   * reads with that same bound url. The table-name array passed alongside lists only bookmarks.
   */
  @Override
  public Flow<BookmarkDbModel> getBookmarkFlow(final String url) {
    final String _sql = "SELECT * FROM bookmarks WHERE url = ? AND deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.d1(_argIndex, url);
    final String[] _tableNames =new String[] {"bookmarks"};
    return CoroutinesRoom.a(database, _tableNames, new Callable<BookmarkDbModel>() {
      @Override
      @Nullable
      public BookmarkDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfFolder = CursorUtil.b(_cursor, "folder");
          final int _cursorIndexOfParent = CursorUtil.b(_cursor, "parent");
          final int _cursorIndexOfPosition = CursorUtil.b(_cursor, "position");
          final int _cursorIndexOfDeleted = CursorUtil.b(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.b(_cursor, "modified");
          final int _cursorIndexOfDirty = CursorUtil.b(_cursor, "dirty");
          final int _cursorIndexOfDaumId = CursorUtil.b(_cursor, "daum_id");
          final int _cursorIndexOfSourceId = CursorUtil.b(_cursor, "source_id");
          final int _cursorIndexOfParentSourceId = CursorUtil.b(_cursor, "parent_source_id");
          final BookmarkDbModel _result;
          // No live row with this url gives null, which is why call() is marked Nullable here,
          // unlike the one-shot readers.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFolder);
            _tmpFolder = _tmp != 0;
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final boolean _tmpDirty;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_2 != 0;
            final String _tmpDaumId;
            if (_cursor.isNull(_cursorIndexOfDaumId)) {
              _tmpDaumId = null;
            } else {
              _tmpDaumId = _cursor.getString(_cursorIndexOfDaumId);
            }
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpParentSourceId;
            if (_cursor.isNull(_cursorIndexOfParentSourceId)) {
              _tmpParentSourceId = null;
            } else {
              _tmpParentSourceId = _cursor.getString(_cursorIndexOfParentSourceId);
            }
            _result = new BookmarkDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpFolder,_tmpParent,_tmpPosition,_tmpDeleted,_tmpCreated,_tmpModified,_tmpDirty,_tmpDaumId,_tmpSourceId,_tmpParentSourceId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike the one-shot reads, this finally closes only the cursor and leaves the query
          // bound, so call() can run again with the same argument.
          _cursor.close();
        }
      }

      // The query is released only when the Callable object is finalized, which ties its lifetime
      // to the flow's Callable rather than to a single read.
      @Override
      protected void finalize() {
        _statement.e();
      }
    });
  }

  /**
   * Returns the highest position among rows whose parent equals the argument. Rows with deleted
   * set are included, because the WHERE clause does not test deleted. Example: children at
   * positions 0, 1 and 4 give 4.
   */
  @Override
  public Object getParentId(final long parentId, final Continuation<? super Long> $completion) throws Exception {
    final String _sql = "SELECT MAX(position) FROM bookmarks WHERE parent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.o1(parentId, _argIndex);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final Long _result;
          // In SQLite, an aggregate without GROUP BY always yields exactly one row, so moveToFirst
          // succeeds even when no row matches. The 0L branch applies only to a cursor that has no
          // row at all.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, $completion);
  }

  /**
   * Counts live folder rows anywhere in the table whose position is below the position of the row
   * whose _id equals the argument; the parent column is not tested. Example: if that row sits at
   * position 3 and live folders sit at 0, 2, 3 and 5 under any parents, the result is 2. If no row
   * has that _id, the subquery yields NULL, `position < NULL` is never true, and the count is 0.
   */
  @Override
  public Object countChildren(final long parentId, final Continuation<? super Integer> $completion) throws Exception {
    final String _sql = "SELECT COUNT(*) FROM bookmarks WHERE folder = 1 AND deleted = 0 AND position < (SELECT position FROM bookmarks WHERE _id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.o1(parentId, _argIndex);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, $completion);
  }

  /**
   * Counts live folder rows whose title equals the argument exactly. The comparison uses =, so
   * under SQLite's default binary collation it is case-sensitive, and "Work" does not match
   * "work".
   */
  @Override
  public Object countByUrl(final String title, final Continuation<? super Integer> $completion) throws Exception {
    final String _sql = "SELECT COUNT(*) FROM bookmarks WHERE title = ? AND folder = 1 AND deleted = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.d1(_argIndex, title);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, $completion);
  }

  /**
   * Emits every live row under parentId, folders and plain bookmarks alike, ordered by position
   * ascending. SQL leaves the order of rows with equal positions undefined.
   */
  @Override
  public Flow<List<BookmarkDbModel>> getChildren(final long parentId) {
    final String _sql = "SELECT * FROM bookmarks WHERE parent = ? AND deleted = 0 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.o1(parentId, _argIndex);
    final String[] _tableNames =new String[] {"bookmarks"};
    return CoroutinesRoom.a(database, _tableNames, new Callable<List<BookmarkDbModel>>() {
      @Override
      @NonNull
      public List<BookmarkDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfFolder = CursorUtil.b(_cursor, "folder");
          final int _cursorIndexOfParent = CursorUtil.b(_cursor, "parent");
          final int _cursorIndexOfPosition = CursorUtil.b(_cursor, "position");
          final int _cursorIndexOfDeleted = CursorUtil.b(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.b(_cursor, "modified");
          final int _cursorIndexOfDirty = CursorUtil.b(_cursor, "dirty");
          final int _cursorIndexOfDaumId = CursorUtil.b(_cursor, "daum_id");
          final int _cursorIndexOfSourceId = CursorUtil.b(_cursor, "source_id");
          final int _cursorIndexOfParentSourceId = CursorUtil.b(_cursor, "parent_source_id");
          // The list is presized from getCount and filled in cursor order. An empty result gives
          // an empty list, never null.
          final List<BookmarkDbModel> _result = new ArrayList<BookmarkDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkDbModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFolder);
            _tmpFolder = _tmp != 0;
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final boolean _tmpDirty;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_2 != 0;
            final String _tmpDaumId;
            if (_cursor.isNull(_cursorIndexOfDaumId)) {
              _tmpDaumId = null;
            } else {
              _tmpDaumId = _cursor.getString(_cursorIndexOfDaumId);
            }
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpParentSourceId;
            if (_cursor.isNull(_cursorIndexOfParentSourceId)) {
              _tmpParentSourceId = null;
            } else {
              _tmpParentSourceId = _cursor.getString(_cursorIndexOfParentSourceId);
            }
            _item = new BookmarkDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpFolder,_tmpParent,_tmpPosition,_tmpDeleted,_tmpCreated,_tmpModified,_tmpDirty,_tmpDaumId,_tmpSourceId,_tmpParentSourceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like getBookmarkFlow, this reader releases its bound query here rather than after each
      // read.
      @Override
      protected void finalize() {
        _statement.e();
      }
    });
  }

  /**
   * Same as getChildren, except that folder = 1 is added, so plain bookmarks under parentId never
   * appear in the list.
   */
  @Override
  public Flow<List<BookmarkDbModel>> getChildrenFlow(final long parentId) {
    final String _sql = "SELECT * FROM bookmarks WHERE folder = 1 AND parent = ? AND deleted = 0 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.o1(parentId, _argIndex);
    final String[] _tableNames =new String[] {"bookmarks"};
    return CoroutinesRoom.a(database, _tableNames, new Callable<List<BookmarkDbModel>>() {
      @Override
      @NonNull
      public List<BookmarkDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfFolder = CursorUtil.b(_cursor, "folder");
          final int _cursorIndexOfParent = CursorUtil.b(_cursor, "parent");
          final int _cursorIndexOfPosition = CursorUtil.b(_cursor, "position");
          final int _cursorIndexOfDeleted = CursorUtil.b(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.b(_cursor, "modified");
          final int _cursorIndexOfDirty = CursorUtil.b(_cursor, "dirty");
          final int _cursorIndexOfDaumId = CursorUtil.b(_cursor, "daum_id");
          final int _cursorIndexOfSourceId = CursorUtil.b(_cursor, "source_id");
          final int _cursorIndexOfParentSourceId = CursorUtil.b(_cursor, "parent_source_id");
          final List<BookmarkDbModel> _result = new ArrayList<BookmarkDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkDbModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFolder);
            _tmpFolder = _tmp != 0;
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final boolean _tmpDirty;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_2 != 0;
            final String _tmpDaumId;
            if (_cursor.isNull(_cursorIndexOfDaumId)) {
              _tmpDaumId = null;
            } else {
              _tmpDaumId = _cursor.getString(_cursorIndexOfDaumId);
            }
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpParentSourceId;
            if (_cursor.isNull(_cursorIndexOfParentSourceId)) {
              _tmpParentSourceId = null;
            } else {
              _tmpParentSourceId = _cursor.getString(_cursorIndexOfParentSourceId);
            }
            _item = new BookmarkDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpFolder,_tmpParent,_tmpPosition,_tmpDeleted,_tmpCreated,_tmpModified,_tmpDirty,_tmpDaumId,_tmpSourceId,_tmpParentSourceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.e();
      }
    });
  }

  /**
   * Searches by substring: the keyword is wrapped as '%' || ? || '%', so it can match anywhere in
   * url or title. LIKE treats % and _ inside the keyword as wildcards, and SQLite's LIKE ignores
   * ASCII case by default. Example: keyword "news" matches a title "Daily News". An empty keyword
   * becomes '%%', which matches every non-null value.
   */
  @Override
  public Object getListBySourceId(final String keyword,
      final Continuation<? super List<BookmarkDbModel>> $completion) throws Exception {
    final String _sql = "SELECT * FROM bookmarks WHERE url LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%' AND deleted = 0";
    // In every query in this file, the number passed with the SQL equals its count of ?
    // placeholders (0, 1 or 2). Here both placeholders take the same keyword, so the two must stay
    // in step when the SQL is edited.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(2, _sql);
    int _argIndex = 1;
    _statement.d1(_argIndex, keyword);
    _argIndex = 2;
    _statement.d1(_argIndex, keyword);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<List<BookmarkDbModel>>() {
      @Override
      @NonNull
      public List<BookmarkDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfFolder = CursorUtil.b(_cursor, "folder");
          final int _cursorIndexOfParent = CursorUtil.b(_cursor, "parent");
          final int _cursorIndexOfPosition = CursorUtil.b(_cursor, "position");
          final int _cursorIndexOfDeleted = CursorUtil.b(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.b(_cursor, "modified");
          final int _cursorIndexOfDirty = CursorUtil.b(_cursor, "dirty");
          final int _cursorIndexOfDaumId = CursorUtil.b(_cursor, "daum_id");
          final int _cursorIndexOfSourceId = CursorUtil.b(_cursor, "source_id");
          final int _cursorIndexOfParentSourceId = CursorUtil.b(_cursor, "parent_source_id");
          final List<BookmarkDbModel> _result = new ArrayList<BookmarkDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkDbModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final boolean _tmpFolder;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFolder);
            _tmpFolder = _tmp != 0;
            final Long _tmpParent;
            if (_cursor.isNull(_cursorIndexOfParent)) {
              _tmpParent = null;
            } else {
              _tmpParent = _cursor.getLong(_cursorIndexOfParent);
            }
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final boolean _tmpDirty;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_2 != 0;
            final String _tmpDaumId;
            if (_cursor.isNull(_cursorIndexOfDaumId)) {
              _tmpDaumId = null;
            } else {
              _tmpDaumId = _cursor.getString(_cursorIndexOfDaumId);
            }
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpParentSourceId;
            if (_cursor.isNull(_cursorIndexOfParentSourceId)) {
              _tmpParentSourceId = null;
            } else {
              _tmpParentSourceId = _cursor.getString(_cursorIndexOfParentSourceId);
            }
            _item = new BookmarkDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpFolder,_tmpParent,_tmpPosition,_tmpDeleted,_tmpCreated,_tmpModified,_tmpDirty,_tmpDaumId,_tmpSourceId,_tmpParentSourceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, $completion);
  }

  /**
   * Counts all live rows, folders and bookmarks together. The SQL has no placeholder, so the count
   * passed with it is 0 and nothing is bound.
   */
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) throws Exception {
    final String _sql = "SELECT COUNT(*) FROM bookmarks WHERE deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(0, _sql);
    final CancellationSignal _cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, $completion);
  }

  /**
   * Returns a paging source over live folder rows from every parent, ordered by position. The
   * query takes no arguments and is handed to BookmarkPagingSource with the database and the
   * bookmarks table name. That class's e() maps the rows.
   */
  @Override
  public PagingSource<Integer, BookmarkDbModel> getPagedBookmarks() {
    final String _sql = "SELECT * FROM bookmarks WHERE folder = 1 AND deleted = 0 ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(0, _sql);
    return new BookmarkPagingSource(_statement, database, "bookmarks");
  }
}
