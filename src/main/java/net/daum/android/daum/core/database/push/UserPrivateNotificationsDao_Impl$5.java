/*
 * A raw Callable whose call and finalize methods each end in throw null, which Java turns into a
 * NullPointerException.
 */
package net.daum.android.daum.core.database.push;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

class UserPrivateNotificationsDao_Impl$5 implements Callable {
   @Override
   @NonNull
   public final Object call() {
      throw null;
   }

   @Override
   public final void finalize() {
      throw null;
   }
}
