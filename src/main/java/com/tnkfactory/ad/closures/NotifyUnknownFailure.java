/*
 * Coroutine body that reports a generic failure to the listener's onFail, using code 99 and a
 * fixed message. The earn-point calculation launches it when the total-point lookup returns an
 * unexpected result type.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkError;
import com.tnkfactory.ad.TnkResultListener;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyUnknownFailure extends SuspendLambda implements Function2 {
   public final TnkResultListener listener;

   public NotifyUnknownFailure(TnkResultListener listener, Continuation continuation) {
      super(2, continuation);
      this.listener = listener;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NotifyUnknownFailure(this.listener, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NotifyUnknownFailure)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // A new error object is built on each run, so this body needs no captured error, only the
      // listener.
      this.listener.onFail(new TnkError(99, "알 수 없는 오류가 발생했습니다.", null, 4, null));
      return Unit.INSTANCE;
   }
}
