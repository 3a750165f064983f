/*
 * Suspend lambda that calls a one-argument callback with a captured long value when its coroutine
 * starts. It never suspends, so the callback runs once per start, in the coroutine's context.
 */
package com.tnkfactory.ad.closures;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LongCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 $callback;
   public final long $value;

   public LongCallbackCoroutine(Function1 callback, long value, Continuation completion) {
      super(2, completion);
      this.$callback = callback;
      this.$value = value;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failed resume result is rethrown, and the callback is then skipped.
      ResultKt.throwOnFailure($result);
      Function1 callback = this.$callback;
      long value = this.$value;
      // The long is boxed to Long because Function1 takes an Object.
      callback.invoke(Long.valueOf(value));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start copies the callback and value into a new instance tied to the new continuation;
      // the value parameter here is ignored.
      LongCallbackCoroutine coroutine = new LongCallbackCoroutine(this.$callback, this.$value, completion);
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LongCallbackCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
