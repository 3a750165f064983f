/*
 * Holds the single-row position update used by updatePosition. Its placeholders bind position,
 * then modified, then the _id that selects the row.
 */
package net.daum.android.daum.core.database.browser;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdatePositionStatement extends SharedSQLiteStatement {
  UpdatePositionStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String b() {
    final String _query = "UPDATE bookmarks SET position = ?, modified = ? WHERE _id = ?";
    return _query;
  }
}
