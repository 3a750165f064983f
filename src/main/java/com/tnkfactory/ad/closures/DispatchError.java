package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.TnkSession;

import unnamed.BinaryInvoker;
import unnamed.DispatchErrorTask;
import unnamed.Function1;
import unnamed.KotlinUnit;
import unnamed.Lambda;

/**
 * Error callback that posts a DispatchErrorTask to the main thread rather than invoking callback
 * on the current thread.
 */
public final class DispatchError extends Lambda implements Function1 {
   public final BinaryInvoker callback;

   public DispatchError(BinaryInvoker callback) {
      super(1);
      this.callback = callback;
   }

   public final void invoke(TnkError e) {
      TnkSession session = TnkSession.INSTANCE;
      BinaryInvoker callback = this.callback;
      session.runOnMainThread(new DispatchErrorTask(callback, e, 2));
   }

   @Override
   public final Object invoke(Object value) {
      this.invoke((TnkError)value);
      return KotlinUnit.INSTANCE;
   }

   /**
    * Reports false plus the given error on the calling thread.
    */
   public static final void failWithError(BinaryInvoker callback, TnkError e) {
      callback.invoke(Boolean.FALSE, e);
   }
}
