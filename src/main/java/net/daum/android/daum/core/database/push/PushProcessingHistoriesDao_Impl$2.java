/*
 * Holds the reusable delete statement for the reports table, which removes each row whose time is
 * earlier than the single bound value.
 */
package net.daum.android.daum.core.database.push;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PushProcessingHistoriesDao_Impl$2 extends SharedSQLiteStatement {
  public PushProcessingHistoriesDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String b() {
    final String _query = "delete from reports where time < ?";
    return _query;
  }
}
