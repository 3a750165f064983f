/*
 * Supplies the insert SQL for one push-processing history row in the reports table and fills its
 * seven placeholders from a PushProcessingHistoryDbModel, in the same column order.
 */
package net.daum.android.daum.core.database.push;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class PushProcessingHistoriesDao_Impl$1 extends EntityInsertionAdapter<PushProcessingHistoryDbModel> {
  public PushProcessingHistoriesDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String b() {
    // nullif sends an id of 0 as NULL instead of 0. OR ABORT makes a constraint conflict stop this
    // statement and undo its changes.
    return "INSERT OR ABORT INTO `reports` (`id`,`message_id`,`service_key`,`time`,`is_system_notification_enabled`,`is_notification_channel_enabled`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void d(@NonNull final SupportSQLiteStatement statement,
      @NonNull final PushProcessingHistoryDbModel entity) {
    // The numbers 1 to 7 match the ? positions in the SQL above, in column order.
    statement.o1(entity.id, 1);
    statement.d1(2, entity.messageId);
    statement.d1(3, entity.serviceKey);
    statement.o1(entity.time, 4);
    // Booleans are stored as integers: true is written as 1 and false as 0.
    final int _tmp = entity.isSystemNotificationEnabled ? 1 : 0;
    statement.o1(_tmp, 5);
    final int _tmp_1 = entity.isNotificationChannelEnabled ? 1 : 0;
    statement.o1(_tmp_1, 6);
    statement.d1(7, entity.type);
  }
}
