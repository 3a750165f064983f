/*
 * Holds the range-shift SQL: rows under one parent with a position from "from" up to but not
 * including "to" move by delta. The placeholders bind delta, modified, from, to, parent.
 */
package net.daum.android.daum.core.database.browser;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ShiftPositionsStatement extends SharedSQLiteStatement {
  ShiftPositionsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String b() {
    final String _query = "UPDATE bookmarks SET position = position + ?, modified = ? WHERE position >= ? AND position < ? AND parent = ?";
    return _query;
  }
}
