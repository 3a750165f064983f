/*
 * Coroutine body launched after the earn point total has been stored; it calls the listener's
 * onSuccess once and returns Unit.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkResultListener;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyEarnSuccess extends SuspendLambda implements Function2 {
   public final TnkResultListener listener;

   public NotifyEarnSuccess(TnkResultListener listener, Continuation continuation) {
      super(2, continuation);
      this.listener = listener;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NotifyEarnSuccess(this.listener, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create builds a fresh copy bound to the completion, and invoke runs that copy straight
      // away, so each launch works on its own instance.
      return ((NotifyEarnSuccess)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed prior result is rethrown here, so the listener is not told of success in that
      // case.
      ResultKt.throwOnFailure($result);
      this.listener.onSuccess();
      return Unit.INSTANCE;
   }
}
