/*
 * Room data-access object for the region history table. The constructor builds the insert adapter
 * and the two shared delete statements once against the given database, and the suspend methods
 * run their work in Callables handed to CoroutinesRoom with the caller's Continuation.
 * observeHistory returns a Flow over the region table, while get reads on the calling thread; both
 * order rows newest first by timestamp and map them column by column into RegionHistoryDTO.
 */
package net.daum.android.daum.data.datasource.local;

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

import net.daum.android.daum.core.database.browser.FlowerInsertTask;
import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO;

public final class RegionDao_Impl implements RegionDao {
  /**
   * Shared by every method; the adapter and both statements were created against this same
   * instance.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<RegionHistoryDTO> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public final SharedSQLiteStatement trimStatement;

  public RegionDao_Impl(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new RegionDao_Impl$1(database);
    this.deleteStatement = new RegionDao_Impl$2(database);
    this.trimStatement = new RegionDao_Impl$3(database);
  }

  @Override
  public final Object addHistory(final RegionHistoryDTO dto, final int limit, Continuation<? super Unit> continuation) {
    // addHistory runs no SQL itself: it wraps limit, this DAO and the dto in a FlowerInsertTask
    // and hands that task and the continuation to RoomDatabaseKt.a.
    return RoomDatabaseKt.a(this.database, new FlowerInsertTask(limit, 5, this, dto), continuation);
  }

  /**
   * The insert happens inside the Callable given to CoroutinesRoom.c, so the work is done when
   * that Callable runs, not when this method returns its Object.
   */
  public final Object insert(final RegionHistoryDTO dto, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(this.database, new Callable() {
      @Override
      @NonNull
      public final Object call() {
        // database.c() comes before the insert and database.g() sits in finally, so g() runs even
        // if the insert throws, while q() is reached only after a normal insert.
        RegionDao_Impl.this.database.c();
        try {
          RegionDao_Impl.this.insertionAdapter.e(dto);
          RegionDao_Impl.this.database.q();
          return Unit.INSTANCE;
        } finally {
          RegionDao_Impl.this.database.g();
        }
      }
    }, continuation);
  }

  @Override
  public final Object deleteByName(final String regionId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(this.database, new Callable() {
      @Override
      @NonNull
      public final Object call() {
        // The statement comes from deleteStatement.a() and goes back through
        // deleteStatement.c(statement) in the outer finally, so it is handed back even if anything
        // in the inner block throws.
        SupportSQLiteStatement statement = RegionDao_Impl.this.deleteStatement.a();
        statement.d1(1, regionId);

        // Assigned only on the success path; an exception leaves the method before the return, so
        // an unset result is never returned.
        Unit result;
        try {
          RegionDao_Impl.this.database.c();
          try {
            statement.O();
            RegionDao_Impl.this.database.q();
            result = Unit.INSTANCE;
          } finally {
            RegionDao_Impl.this.database.g();
          }
        } finally {
          RegionDao_Impl.this.deleteStatement.c(statement);
        }

        return result;
      }
    }, continuation);
  }

  @Override
  public final Object trimHistory(final int limit, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.c(this.database, new Callable() {
      @Override
      @NonNull
      public final Object call() {
        SupportSQLiteStatement statement = RegionDao_Impl.this.trimStatement.a();
        // limit goes with position 1, the trim SQL's only placeholder. By SQL rules a limit of 0
        // makes the subquery empty and deletes every row, while a negative LIMIT in SQLite means
        // no limit and deletes nothing.
        statement.o1(limit, 1);

        Unit result;
        try {
          // Same nesting as deleteByName: the inner finally pairs c() with g(), and the outer one
          // hands the statement back.
          RegionDao_Impl.this.database.c();
          try {
            statement.O();
            RegionDao_Impl.this.database.q();
            result = Unit.INSTANCE;
          } finally {
            RegionDao_Impl.this.database.g();
          }
        } finally {
          RegionDao_Impl.this.trimStatement.c(statement);
        }

        return result;
      }
    }, continuation);
  }

  @Override
  public final Flow<List<RegionHistoryDTO>> observeHistory() {
    // No placeholders; the table-name array passed just below ties this Flow to the region table.
    final RoomSQLiteQuery query = RoomSQLiteQuery.Companion.a(0, "SELECT * FROM region ORDER BY timestamp DESC");
    return CoroutinesRoom.a(this.database, new String[]{"region"}, new Callable() {
      @Override
      @NonNull
      public final Object call() {
        // Column indexes are looked up by name once per run and then used for every row.
        Cursor cursor = DBUtil.c(RegionDao_Impl.this.database, query, false);

        ArrayList result;
        try {
          int regionIdIndex = CursorUtil.b(cursor, "regionId");
          int name1Index = CursorUtil.b(cursor, "name1");
          int name2Index = CursorUtil.b(cursor, "name2");
          int name3Index = CursorUtil.b(cursor, "name3");
          int timestampIndex = CursorUtil.b(cursor, "timestamp");
          ArrayList list = new ArrayList(cursor.getCount());

          // result is set to list before each moveToNext check, so an empty table still returns an
          // empty list.
          while(true) {
            result = list;
            if (!cursor.moveToNext()) {
              break;
            }

            list.add(new RegionHistoryDTO(cursor.getString(regionIdIndex), cursor.getString(name1Index), cursor.getString(name2Index), cursor.getString(name3Index), cursor.getLong(timestampIndex)));
          }
        } finally {
          // Closing in finally frees the cursor even when building a DTO throws.
          cursor.close();
        }

        return result;
      }

      @Override
      public final void finalize() {
        // The query's e() is left to finalize rather than run after each call, because the same
        // query object is used every time this Callable runs.
        query.e();
      }
    });
  }

  @Override
  public final ArrayList get() {
    // Runs on the calling thread and returns a plain list, newest first, capped by the single
    // LIMIT placeholder.
    final RoomSQLiteQuery query = RoomSQLiteQuery.Companion.a(1, "SELECT * FROM region ORDER BY timestamp DESC LIMIT ?");
    query.o1(1, 1);
    this.database.b();
    Cursor cursor = DBUtil.c(this.database, query, false);

    ArrayList list;
    try {
      int regionIdIndex = CursorUtil.b(cursor, "regionId");
      int name1Index = CursorUtil.b(cursor, "name1");
      int name2Index = CursorUtil.b(cursor, "name2");
      int name3Index = CursorUtil.b(cursor, "name3");
      int timestampIndex = CursorUtil.b(cursor, "timestamp");
      // Sized to the row count up front, so with 3 rows the list gets capacity 3 and never grows
      // while filling.
      list = new ArrayList(cursor.getCount());

      while(cursor.moveToNext()) {
        list.add(new RegionHistoryDTO(cursor.getString(regionIdIndex), cursor.getString(name1Index), cursor.getString(name2Index), cursor.getString(name3Index), cursor.getLong(timestampIndex)));
      }
    } finally {
      // Both the close and query.e() are in finally, so they run whether mapping succeeds or
      // throws; unlike observeHistory, this query is used once and not kept.
      cursor.close();
      query.e();
    }

    return list;
  }
}
