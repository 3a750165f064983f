/*
 * Coroutine body that calls the listener's onSuccess once and returns Unit; the list-success
 * dispatcher launches it after a load finishes.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkResultListener;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyListSuccess extends SuspendLambda implements Function2 {
   public final TnkResultListener listener;

   public NotifyListSuccess(TnkResultListener listener, Continuation continuation) {
      super(2, continuation);
      this.listener = listener;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NotifyListSuccess(this.listener, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a copy bound to the completion and runs it immediately with Unit, so each launch
      // gets a separate instance.
      return ((NotifyListSuccess)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed prior result is rethrown here, so onSuccess is skipped in that case.
      ResultKt.throwOnFailure($result);
      this.listener.onSuccess();
      return Unit.INSTANCE;
   }
}
