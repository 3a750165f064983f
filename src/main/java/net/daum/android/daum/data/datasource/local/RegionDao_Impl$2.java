/*
 * Shared delete statement for one region row; its single placeholder takes a regionId, and an id
 * with no row deletes nothing.
 */
package net.daum.android.daum.data.datasource.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RegionDao_Impl$2 extends SharedSQLiteStatement {
  public RegionDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String b() {
    return "DELETE FROM region WHERE regionId = ?";
  }
}
