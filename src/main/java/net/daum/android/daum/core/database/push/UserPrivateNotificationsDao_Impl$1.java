/*
 * Supplies the insert SQL for the user_private_notifications table and fills its two placeholders
 * from a UserPrivateNotificationDbModel.
 */
package net.daum.android.daum.core.database.push;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserPrivateNotificationsDao_Impl$1 extends EntityInsertionAdapter<UserPrivateNotificationDbModel> {
  public UserPrivateNotificationsDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String b() {
    // Unlike the reports insert, there is no nullif here, so notification_id is written exactly as
    // given, 0 included.
    return "INSERT OR ABORT INTO `user_private_notifications` (`notification_id`,`user_id`) VALUES (?,?)";
  }

  @Override
  public final void d(@NonNull final SupportSQLiteStatement statement,
      @NonNull final UserPrivateNotificationDbModel entity) {
    // Position 1 takes notificationId and position 2 takes userId, in the column order of the SQL.
    statement.o1(entity.notificationId, 1);
    statement.d1(2, entity.userId);
  }
}
