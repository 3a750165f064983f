/*
 * Shared statement that keeps only the newest rows by timestamp: with 7 rows and 5 for the
 * placeholder, the 2 oldest are deleted.
 */
package net.daum.android.daum.data.datasource.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RegionDao_Impl$3 extends SharedSQLiteStatement {
  public RegionDao_Impl$3(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String b() {
    return "DELETE FROM region WHERE regionId NOT IN (SELECT regionId FROM region ORDER BY timestamp DESC LIMIT ?)";
  }
}
