package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.TnkResultListener;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.KotlinUnit;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Coroutine body that calls onSuccess. DispatchListSuccess launches it and discards the loaded
 * value, so no data arrives here.
 */
public final class NotifyListSuccess extends SuspendLambdaBase implements BinaryInvoker {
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
      // Each call builds a fresh copy bound to completion before running.
      return ((NotifyListSuccess)this.create(scope, (Continuation)completion)).invokeSuspend(KotlinUnit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultUtils.throwOnFailure($result);
      this.listener.onSuccess();
      return KotlinUnit.INSTANCE;
   }
}
