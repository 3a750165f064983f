/*
 * Stores and reads browser history rows in a SQLite table named `history` through Room: an insert
 * template and four shared update/delete statements are built once in the constructor, and each
 * select is built fresh per call. Every suspending method wraps its SQL work in a Callable and
 * hands it, with the caller's Continuation, to CoroutinesRoom or RoomDatabaseKt. Write paths
 * follow one fixed order: c(), execute, q(), then g() in a finally block. Read paths look up
 * column indexes by name and turn each cursor row into a BrowserHistoryDbModel, mapping SQL NULL
 * to Java null. observeAll returns a Flow tied to the `history` table name rather than a one-shot
 * result.
 */
package net.daum.android.daum.core.database.browser;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

/**
 * Implements BrowserHistoryDao. Every method taking a Continuation returns Object rather than a
 * typed value, because the result comes back through the CoroutinesRoom or RoomDatabaseKt call it
 * returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowserHistoryDao_Impl implements BrowserHistoryDao {
  // Every statement, cursor and Callable in this class goes through this one database instance,
  // which the constructor stores and never replaces.
  public final RoomDatabase database;

  // Holds the INSERT template from b() and the binder d(); its seven placeholders must stay in the
  // same column order that d() fills them.
  public final EntityInsertionAdapter<BrowserHistoryDbModel> insertionAdapter;

  // Each SharedSQLiteStatement below carries fixed SQL from its b() override; callers take a
  // statement with a(), bind it, run it and hand it back with c(_stmt).
  public final SharedSQLiteStatement updateVisitStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  // Backs deleteExceptRecent; its single placeholder is the number of newest rows to keep.
  public final SharedSQLiteStatement deleteExceptRecentStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  // All five statement objects are created here once per DAO, so their SQL text cannot change
  // later; only the bound values differ between calls.
  public BrowserHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<BrowserHistoryDbModel>(__db) {
      @Override
      @NonNull
      public String b() {
        // With OR ABORT, a constraint conflict on this row makes SQLite stop the statement and
        // report an error instead of replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `history` (`_id`,`title`,`url`,`created`,`date`,`visits`,`user_entered`) VALUES (?,?,?,?,?,?,?)";
      }

      // Fills the seven placeholders in column order. Note the argument order: o1 takes the value
      // first and the slot number second, while d1 and P1 take the slot first.
      @Override
      public void d(@NonNull final SupportSQLiteStatement stmt, @NonNull final BrowserHistoryDbModel value) {
        // Nullable fields choose between two calls: P1 for a null value, o1 or d1 with the value
        // otherwise. The same split repeats for title, created and date.
        if (value.getId() == null) {
          stmt.P1(1);
        } else {
          stmt.o1(value.getId(), 1);
        }
        if (value.getTitle() == null) {
          stmt.P1(2);
        } else {
          stmt.d1(2, value.getTitle());
        }
        // url and visitCount are bound without a null check, so this code expects both to be
        // present on every model it inserts.
        stmt.d1(3, value.getUrl());
        if (value.getCreatedDate() == null) {
          stmt.P1(4);
        } else {
          stmt.o1(value.getCreatedDate(), 4);
        }
        if (value.getLastVisitedDate() == null) {
          stmt.P1(5);
        } else {
          stmt.o1(value.getLastVisitedDate(), 5);
        }
        stmt.o1(value.getVisitCount(), 6);
        // user_entered is stored as an integer: true becomes 1, false becomes 0, and a null
        // Boolean goes through P1 on slot 7. For example, isUserEntered() == false binds 0.
        final Integer _tmp;
        if (value.isUserEntered() == null) {
          _tmp = null;
        } else {
          _tmp = value.isUserEntered() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.P1(7);
        } else {
          stmt.o1(_tmp.intValue(), 7);
        }
      }
    };
    this.updateVisitStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String b() {
        // Placeholders run title, visits, date, then _id, which is the order updateVisit binds
        // them in; an id that matches no row updates nothing and raises no error.
        final String _query = "UPDATE history SET title = ?, visits = ?, date = ? WHERE _id = ?";
        return _query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String b() {
        final String _query = "DELETE FROM history WHERE _id = ?";
        return _query;
      }
    };
    this.deleteExceptRecentStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String b() {
        // Keeps the `limit` rows with the largest date and deletes the rest. With five rows and
        // limit 3, the two oldest go. SQLite sorts NULL dates last under DESC, so rows without a
        // date are dropped first.
        final String _query = "DELETE FROM history WHERE _id NOT IN (SELECT _id FROM history ORDER BY date DESC LIMIT ?)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String b() {
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
  }

  // Runs the single insert inside the Callable, between c() and q(), with g() in finally. If
  // e(model) throws, for example on an OR ABORT conflict, q() is skipped but g() still runs.
  public Object insert(@NonNull final BrowserHistoryDbModel model,
      @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The fixed order is c(), then the work, then q() only after the work succeeds, and g()
        // always last through finally. The other write methods use the same order.
        database.c();
        try {
          insertionAdapter.e(model);
          database.q();
          return Unit.a;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  // Trims history down to the `limit` newest rows by date using the shared delete statement.
  @Override
  public Object deleteExceptRecent(final int limit, @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteExceptRecentStatement.a();
        // LIMIT 0 leaves the subquery empty, so every row fails NOT IN and the whole table is
        // deleted. A negative limit means no upper bound in SQLite, so nothing is deleted.
        _stmt.o1(limit, 1);
        // Two nested try blocks: the inner one makes g() follow c() whatever O() does, and the
        // outer one makes c(_stmt) run after g(), on success or failure.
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
          deleteExceptRecentStatement.c(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes at most the row whose _id equals id; an id with no row leaves the table unchanged.
  @Override
  public Object deleteById(final long id, @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteByIdStatement.a();
        _stmt.o1(id, 1);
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
          deleteByIdStatement.c(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByIds(@NonNull final List<Long> ids, @NonNull final Continuation<? super Unit> continuation) {
    // No Callable is built here. A DeleteHistoriesTransaction made from this DAO, the ids list and
    // the literal 1 goes to RoomDatabaseKt.a along with the continuation.
    return RoomDatabaseKt.a(database, new DeleteHistoriesTransaction(this, ids, 1), continuation);
  }

  @Override
  public Object addHistory(@NonNull final BrowserHistoryDbModel model,
      @NonNull final Continuation<? super Unit> continuation) {
    // Like deleteByIds, this hands a constructed AddHistoryTransaction, holding the literals 250
    // and 0, this DAO and the model, to RoomDatabaseKt.a instead of running SQL directly.
    return RoomDatabaseKt.a(database, new AddHistoryTransaction(250, 0, this, model), continuation);
  }

  // Empties the table. The shared statement has no placeholders, so nothing is bound between a()
  // and O().
  @Override
  public Object deleteAll(@NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteAllStatement.a();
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
          deleteAllStatement.c(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<BrowserHistoryDbModel>> observeAll() {
    // Newest first by date. Rows with a NULL date sort after all dated rows under DESC in SQLite,
    // so they come last in each emitted list.
    final String _sql = "SELECT * FROM history ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(0, _sql);
    // Unlike the one-shot reads, this passes the table name "history" to CoroutinesRoom.a and
    // returns a Flow, not an Object tied to a Continuation.
    return CoroutinesRoom.a(database, new String[] {"history"}, new Callable<List<BrowserHistoryDbModel>>() {
      @Override
      @NonNull
      public List<BrowserHistoryDbModel> call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          // Columns are found by name rather than by position, so each later getter uses these
          // indexes no matter how SELECT * orders the columns.
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfDate = CursorUtil.b(_cursor, "date");
          final int _cursorIndexOfVisits = CursorUtil.b(_cursor, "visits");
          final int _cursorIndexOfUserEntered = CursorUtil.b(_cursor, "user_entered");
          // The list is sized to the cursor's row count before the loop, so it holds exactly one
          // model per row read.
          final List<BrowserHistoryDbModel> _result = new ArrayList<BrowserHistoryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrowserHistoryDbModel _item;
            final Long _tmpId;
            // Each nullable column is checked with isNull first, because getLong on a NULL cell
            // would give a number instead of null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            }
            else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            }
            else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            // url and visits are read without an isNull check, matching the insert side, which
            // binds them unconditionally.
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreatedDate = null;
            }
            else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpLastVisitedDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpLastVisitedDate = null;
            }
            else {
              _tmpLastVisitedDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final int _tmpVisitCount;
            _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisits);
            final Boolean _tmpIsUserEntered;
            final Integer _tmp;
            // Reverses the insert mapping: NULL becomes a null Boolean, 0 becomes false, and any
            // other integer becomes true, so a stored 2 also reads as true.
            if (_cursor.isNull(_cursorIndexOfUserEntered)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getInt(_cursorIndexOfUserEntered);
            }
            if (_tmp == null) {
              _tmpIsUserEntered = null;
            }
            else {
              _tmpIsUserEntered = _tmp != 0;
            }
            _item = new BrowserHistoryDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpCreatedDate,_tmpLastVisitedDate,_tmpVisitCount,_tmpIsUserEntered);
            _result.add(_item);
          }
          return _result;
        }
        finally {
          _cursor.close();
        }
      }

      // e() on _statement is deferred to finalize rather than placed in call()'s finally, so every
      // call() of this Callable finds _statement still as built above.
      @Override
      public void finalize() {
        _statement.e();
      }
    });
  }

  // Same query and row mapping as observeAll but run once through CoroutinesRoom.b; an empty table
  // yields an empty list, not null.
  @Override
  public Object getAll(@NonNull final Continuation<? super List<BrowserHistoryDbModel>> continuation) {
    final String _sql = "SELECT * FROM history ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(0, _sql);
    return CoroutinesRoom.b(database, DBUtil.a(), new Callable<List<BrowserHistoryDbModel>>() {
      @Override
      @NonNull
      public List<BrowserHistoryDbModel> call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfDate = CursorUtil.b(_cursor, "date");
          final int _cursorIndexOfVisits = CursorUtil.b(_cursor, "visits");
          final int _cursorIndexOfUserEntered = CursorUtil.b(_cursor, "user_entered");
          final List<BrowserHistoryDbModel> _result = new ArrayList<BrowserHistoryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrowserHistoryDbModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            }
            else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            }
            else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreatedDate = null;
            }
            else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpLastVisitedDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpLastVisitedDate = null;
            }
            else {
              _tmpLastVisitedDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final int _tmpVisitCount;
            _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisits);
            final Boolean _tmpIsUserEntered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUserEntered)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getInt(_cursorIndexOfUserEntered);
            }
            if (_tmp == null) {
              _tmpIsUserEntered = null;
            }
            else {
              _tmpIsUserEntered = _tmp != 0;
            }
            _item = new BrowserHistoryDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpCreatedDate,_tmpLastVisitedDate,_tmpVisitCount,_tmpIsUserEntered);
            _result.add(_item);
          }
          return _result;
        }
        finally {
          // The cursor is closed before e() is called on the query object, and both happen in
          // finally, so they run whether mapping succeeds or throws.
          _cursor.close();
          _statement.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByUrl(@NonNull final String url,
      @NonNull final Continuation<? super BrowserHistoryDbModel> continuation) {
    // Exact, case-sensitive equality on url. With no ORDER BY, if several rows share a url, SQL
    // does not fix which one comes first.
    final String _sql = "SELECT * FROM history WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(1, _sql);
    int _argIndex = 1;
    _statement.d1(_argIndex, url);
    return CoroutinesRoom.b(database, DBUtil.a(), new Callable<BrowserHistoryDbModel>() {
      @Override
      @NonNull
      public BrowserHistoryDbModel call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfDate = CursorUtil.b(_cursor, "date");
          final int _cursorIndexOfVisits = CursorUtil.b(_cursor, "visits");
          final int _cursorIndexOfUserEntered = CursorUtil.b(_cursor, "user_entered");
          final BrowserHistoryDbModel _result;
          // Only the first row is read. When the cursor is empty the method returns null, even
          // though call() carries @NonNull.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            }
            else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            }
            else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreatedDate = null;
            }
            else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpLastVisitedDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpLastVisitedDate = null;
            }
            else {
              _tmpLastVisitedDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final int _tmpVisitCount;
            _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisits);
            final Boolean _tmpIsUserEntered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUserEntered)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getInt(_cursorIndexOfUserEntered);
            }
            if (_tmp == null) {
              _tmpIsUserEntered = null;
            }
            else {
              _tmpIsUserEntered = _tmp != 0;
            }
            _result = new BrowserHistoryDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpCreatedDate,_tmpLastVisitedDate,_tmpVisitCount,_tmpIsUserEntered);
          } else {
            _result = null;
          }
          return _result;
        }
        finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCount(@NonNull final Continuation<? super Integer> continuation) {
    // COUNT(*) gives one row whose first column is the row count; column 0 is read by position
    // since the result has no named column to look up.
    final String _sql = "SELECT COUNT(*) FROM history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(0, _sql);
    return CoroutinesRoom.b(database, DBUtil.a(), new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final Integer _result;
          // If the cursor has no row, 0 is returned instead of reading column 0.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        }
        finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPage(final int minVisits, final int pageSize,
      @NonNull final Continuation<? super List<BrowserHistoryDbModel>> continuation) {
    // Returns up to pageSize of the most recently dated rows whose visits are at least minVisits.
    // With minVisits 2 and pageSize 10, rows visited once are skipped and at most ten come back.
    final String _sql = "SELECT * FROM history WHERE visits >= ? ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(2, _sql);
    int _argIndex = 1;
    // Slot 1 takes minVisits and slot 2 takes pageSize, matching the order of the two placeholders
    // in the SQL.
    _statement.o1(minVisits, _argIndex);
    _argIndex = 2;
    _statement.o1(pageSize, _argIndex);
    return CoroutinesRoom.b(database, DBUtil.a(), new Callable<List<BrowserHistoryDbModel>>() {
      @Override
      @NonNull
      public List<BrowserHistoryDbModel> call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfDate = CursorUtil.b(_cursor, "date");
          final int _cursorIndexOfVisits = CursorUtil.b(_cursor, "visits");
          final int _cursorIndexOfUserEntered = CursorUtil.b(_cursor, "user_entered");
          final List<BrowserHistoryDbModel> _result = new ArrayList<BrowserHistoryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrowserHistoryDbModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            }
            else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            }
            else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreatedDate = null;
            }
            else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpLastVisitedDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpLastVisitedDate = null;
            }
            else {
              _tmpLastVisitedDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final int _tmpVisitCount;
            _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisits);
            final Boolean _tmpIsUserEntered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUserEntered)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getInt(_cursorIndexOfUserEntered);
            }
            if (_tmp == null) {
              _tmpIsUserEntered = null;
            }
            else {
              _tmpIsUserEntered = _tmp != 0;
            }
            _item = new BrowserHistoryDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpCreatedDate,_tmpLastVisitedDate,_tmpVisitCount,_tmpIsUserEntered);
            _result.add(_item);
          }
          return _result;
        }
        finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, continuation);
  }

  @Override
  public Object searchByKeyword(@NonNull final String keyword,
      @NonNull final Continuation<? super List<BrowserHistoryDbModel>> continuation) {
    // Matches rows whose url or title contains the keyword anywhere. Since the keyword is placed
    // between % signs without escaping, any % or _ it contains acts as a LIKE wildcard. A NULL
    // title never matches, but the url test can still match that row.
    final String _sql = "SELECT * FROM history WHERE url LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%' ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.a(2, _sql);
    int _argIndex = 1;
    _statement.d1(_argIndex, keyword);
    _argIndex = 2;
    // The same keyword is bound to both placeholders because the SQL uses it twice, once for url
    // and once for title.
    _statement.d1(_argIndex, keyword);
    return CoroutinesRoom.b(database, DBUtil.a(), new Callable<List<BrowserHistoryDbModel>>() {
      @Override
      @NonNull
      public List<BrowserHistoryDbModel> call() {
        final Cursor _cursor = DBUtil.c(database, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.b(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.b(_cursor, "url");
          final int _cursorIndexOfCreated = CursorUtil.b(_cursor, "created");
          final int _cursorIndexOfDate = CursorUtil.b(_cursor, "date");
          final int _cursorIndexOfVisits = CursorUtil.b(_cursor, "visits");
          final int _cursorIndexOfUserEntered = CursorUtil.b(_cursor, "user_entered");
          final List<BrowserHistoryDbModel> _result = new ArrayList<BrowserHistoryDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrowserHistoryDbModel _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            }
            else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            }
            else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final Long _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreatedDate = null;
            }
            else {
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpLastVisitedDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpLastVisitedDate = null;
            }
            else {
              _tmpLastVisitedDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final int _tmpVisitCount;
            _tmpVisitCount = _cursor.getInt(_cursorIndexOfVisits);
            final Boolean _tmpIsUserEntered;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUserEntered)) {
              _tmp = null;
            }
            else {
              _tmp = _cursor.getInt(_cursorIndexOfUserEntered);
            }
            if (_tmp == null) {
              _tmpIsUserEntered = null;
            }
            else {
              _tmpIsUserEntered = _tmp != 0;
            }
            _item = new BrowserHistoryDbModel(_tmpId,_tmpTitle,_tmpUrl,_tmpCreatedDate,_tmpLastVisitedDate,_tmpVisitCount,_tmpIsUserEntered);
            _result.add(_item);
          }
          return _result;
        }
        finally {
          _cursor.close();
          _statement.e();
        }
      }
    }, continuation);
  }

  // Overwrites title, visit count and date for one row by _id in a single UPDATE; the caller
  // supplies the new count, so nothing here adds to the stored value.
  @Override
  public Object updateVisit(final long id, final String title, final int count,
      final long date, @NonNull final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(database, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = updateVisitStatement.a();
        int _argIndex = 1;
        // A null title goes through P1 on slot 1, so the stored title becomes NULL rather than
        // keeping its old value.
        if (title == null) {
          _stmt.P1(_argIndex);
        } else {
          _stmt.d1(_argIndex, title);
        }
        _argIndex = 2;
        _stmt.o1(count, _argIndex);
        // date and id are longs and go through o1 with the value first and the slot second, like
        // count above.
        _argIndex = 3;
        _stmt.o1(date, _argIndex);
        _argIndex = 4;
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
          updateVisitStatement.c(_stmt);
        }
      }
    }, continuation);
  }
}
