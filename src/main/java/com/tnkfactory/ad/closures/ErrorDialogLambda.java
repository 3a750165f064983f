/*
 * One-argument function that receives a TnkError and defers reporting it to the main thread
 * through the session. The static method is the main-thread step that calls the callback with
 * false and the error.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.TnkSession;

import kotlin.jvm.functions.Function2;
import unnamed.ErrorCallbackRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogLambda extends Lambda implements Function1 {
   public final Function2 callback;

   public ErrorDialogLambda(Function2 callback) {
      super(1);
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke((TnkError)value);
      return Unit.INSTANCE;
   }

   public final void invoke(TnkError error) {
      // Wraps the callback and error in an ErrorCallbackRunnable for the session's main-thread
      // runner; the call itself does not touch the callback.
      TnkSession.INSTANCE.runOnMainThread((Runnable)(new ErrorCallbackRunnable(this.callback, error, 1)));
   }

   // Runs on the main thread: reports the failure to the callback.
   public static final void invoke$lambda$0(Function2 callback, TnkError error) {
      // false marks failure, and the error goes in the second argument where a success report
      // passes null.
      callback.invoke(false, error);
   }
}
