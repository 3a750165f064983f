/*
 * Supplies the INSERT SQL for the bookmarks table and binds one BookmarkDbModel into it, one field
 * per placeholder. BookmarkDao_Impl creates a single instance and uses it from insert().
 */
package net.daum.android.daum.core.database.browser;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class BookmarkInsertionAdapter extends EntityInsertionAdapter<BookmarkDbModel> {
  BookmarkInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String b() {
    // OR ABORT makes a row that violates a constraint, such as a repeated _id, fail this statement
    // instead of replacing the stored row. The thirteen columns listed here fix placeholder
    // indices 1 to 13 as bound in d().
    return "INSERT OR ABORT INTO `bookmarks` (`_id`,`title`,`url`,`folder`,`parent`,`position`,`deleted`,`created`,`modified`,`dirty`,`daum_id`,`source_id`,`parent_source_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds indices 1 to 13 in column-list order, with the value before the index for numeric binds
   * and after it for string binds. The nullable fields take a separate null branch, while index 6
   * is bound with no null check. The three booleans go in as 1 or 0, which the readers turn back
   * with != 0.
   */
  @Override
  public void d(@NonNull final SupportSQLiteStatement stmt, @NonNull final BookmarkDbModel value) {
    if (value.a == null) {
      stmt.P1(1);
    } else {
      stmt.o1(value.a, 1);
    }
    if (value.b == null) {
      stmt.P1(2);
    } else {
      stmt.d1(2, value.b);
    }
    if (value.c == null) {
      stmt.P1(3);
    } else {
      stmt.d1(3, value.c);
    }
    final int _tmp;
    _tmp = value.d ? 1 : 0;
    stmt.o1(_tmp, 4);
    if (value.e == null) {
      stmt.P1(5);
    } else {
      stmt.o1(value.e, 5);
    }
    stmt.o1(value.f, 6);
    final int _tmp_1;
    _tmp_1 = value.g_2 ? 1 : 0;
    stmt.o1(_tmp_1, 7);
    if (value.h == null) {
      stmt.P1(8);
    } else {
      stmt.o1(value.h, 8);
    }
    if (value.i == null) {
      stmt.P1(9);
    } else {
      stmt.o1(value.i, 9);
    }
    final int _tmp_2;
    _tmp_2 = value.j ? 1 : 0;
    stmt.o1(_tmp_2, 10);
    if (value.k == null) {
      stmt.P1(11);
    } else {
      stmt.d1(11, value.k);
    }
    if (value.l == null) {
      stmt.P1(12);
    } else {
      stmt.d1(12, value.l);
    }
    if (value.m == null) {
      stmt.P1(13);
    } else {
      stmt.d1(13, value.m);
    }
  }
}
