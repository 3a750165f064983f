/*
 * Holds the full-row update SQL used by updateBookmark. Its six placeholders bind in order: title,
 * url, parent, position, modified, then the _id that selects the row.
 */
package net.daum.android.daum.core.database.browser;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateBookmarkStatement extends SharedSQLiteStatement {
  UpdateBookmarkStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String b() {
    final String _query = "UPDATE bookmarks SET title = ?, url = ?, parent = ?, position = ?, modified = ? WHERE _id = ?";
    return _query;
  }
}
