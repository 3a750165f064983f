/*
 * Holds the SQL that removes a row and its direct children. deleteById binds the same id to both
 * placeholders, so one id clears both.
 */
package net.daum.android.daum.core.database.browser;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteBookmarkStatement extends SharedSQLiteStatement {
  DeleteBookmarkStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String b() {
    final String _query = "DELETE FROM bookmarks WHERE _id = ? OR parent = ?";
    return _query;
  }
}
