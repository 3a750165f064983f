/*
 * Deletes the user_private_notifications rows whose notification_id is in a given list. It builds
 * SQL with one placeholder per id, binds the ids in list order, and runs the statement inside the
 * database.c()/q()/g() sequence on the DAO's database.
 */
package net.daum.android.daum.core.database.push;

import androidx.annotation.NonNull;
import androidx.camera.core.internal.a_2;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class UserPrivateNotificationsDao_Impl$6 implements Callable<Unit> {
   public final UserPrivateNotificationsDao_Impl dao;
   /**
    * A raw list: each element is cast to Integer in call(), so an element of another type throws
    * ClassCastException when the loop reaches it.
    */
   public final List notificationIds;

   public UserPrivateNotificationsDao_Impl$6(UserPrivateNotificationsDao_Impl dao, ArrayList notificationIds) {
      this.dao = dao;
      this.notificationIds = notificationIds;
   }

   @Override
   @NonNull
   public Unit call() {
      // one bind placeholder per id in the "in (...)" list
      StringBuilder builder = a_2.q("delete from user_private_notifications where notification_id in (");
      StringUtil.a(this.notificationIds.size(), builder);
      String sql = builder.append(")").toString();
      // The statement is compiled on every call because the SQL text changes with the list size.
      SupportSQLiteStatement statement = this.dao.database.d(sql);
      int argIndex = 1;
      // The ids take positions in list order. For example, [4, 7, 9] binds 4 at 1, 7 at 2 and 9 at
      // 3.
      for (Integer notificationId : (List<Integer>) this.notificationIds) {
         statement.o1(notificationId.intValue(), argIndex);
         argIndex++;
      }

      // Binding finishes before c() is called, and g() runs in finally whether or not the delete
      // throws.
      RoomDatabase database = this.dao.database;
      database.c();
      try {
         statement.O();
         database.q();
         return Unit.a;
      }
      finally {
         database.g();
      }
   }
}
