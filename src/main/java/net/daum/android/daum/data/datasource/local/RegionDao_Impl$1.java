/*
 * Insertion adapter for RegionHistoryDTO rows. b supplies an INSERT OR REPLACE, so a row that
 * clashes on a unique or primary key replaces the old row, and d passes the five fields with
 * positions 1 to 5 in the column-list order.
 */
package net.daum.android.daum.data.datasource.local;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.daum.android.daum.data.dto.local.region.RegionHistoryDTO;

class RegionDao_Impl$1 extends EntityInsertionAdapter {
  public RegionDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `region` (`regionId`,`name1`,`name2`,`name3`,`timestamp`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void d(@NonNull SupportSQLiteStatement statement, @NonNull Object item) {
    // item arrives as Object, so anything other than a RegionHistoryDTO fails here with a
    // ClassCastException.
    RegionHistoryDTO dto = (RegionHistoryDTO) item;
    statement.d1(1, dto.regionId);
    statement.d1(2, dto.name1);
    statement.d1(3, dto.name2);
    statement.d1(4, dto.name3);
    statement.o1(dto.timestamp, 5);
  }
}
