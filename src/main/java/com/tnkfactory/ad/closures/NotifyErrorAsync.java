/*
 * Coroutine body that hands the captured TnkError to the listener's onFail and returns Unit; the
 * asynchronous error dispatcher launches it.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.TnkResultListener;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyErrorAsync extends SuspendLambda implements Function2 {
   public final TnkResultListener listener;
   public final TnkError error;

   public NotifyErrorAsync(TnkResultListener listener, TnkError error, Continuation continuation) {
      super(2, continuation);
      this.listener = listener;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The listener and the error carry into each fresh copy, so the copy that runs reports the
      // same error that was captured.
      return new NotifyErrorAsync(this.listener, this.error, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NotifyErrorAsync)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed prior result is rethrown before the listener is called.
      ResultKt.throwOnFailure($result);
      this.listener.onFail(this.error);
      return Unit.INSTANCE;
   }
}
