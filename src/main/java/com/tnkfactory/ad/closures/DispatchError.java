/*
 * Error callback that wraps the result callback and the received TnkError in a DispatchErrorTask
 * and runs it on the main thread. The static helper instead calls the callback directly with false
 * and the error, on whatever thread invokes it.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.TnkSession;

import kotlin.jvm.functions.Function2;
import unnamed.DispatchErrorTask;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DispatchError extends Lambda implements Function1 {
   public final Function2 callback;

   public DispatchError(Function2 callback) {
      super(1);
      this.callback = callback;
   }

   public final void invoke(TnkError e) {
      TnkSession session = TnkSession.INSTANCE;
      Function2 callback = this.callback;
      session.runOnMainThread(new DispatchErrorTask(callback, e, 2));
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke((TnkError)value);
      return Unit.INSTANCE;
   }

   /**
    * Always reports failure, since the first argument is fixed at false.
    */
   public static final void failWithError(Function2 callback, TnkError e) {
      callback.invoke(Boolean.FALSE, e);
   }
}
