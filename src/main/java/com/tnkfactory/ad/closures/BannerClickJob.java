/*
 * Suspend lambda that hands one selected banner to the list view's click processor when the
 * coroutine starts. It finishes without suspending and returns Unit.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.rwd.BannerItem;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BannerClickJob extends SuspendLambda implements Function2 {
   public final BannerItem $banner;
   public final AdListViewImpl this$0;

   public BannerClickJob(AdListViewImpl view, BannerItem banner, Continuation completion) {
      super(2, completion);
      this.$banner = banner;
      this.this$0 = view;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Propagates a failed resume result as an exception instead of running the click handler.
      ResultKt.throwOnFailure($result);
      this.this$0.getAdClickProcessor().onBannerSelected(this.$banner, this.this$0);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets its own copy holding the captured view and banner; the incoming value is
      // not used.
      BannerClickJob job = new BannerClickJob(this.this$0, this.$banner, completion);
      return (Continuation)job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds the instance bound to this completion, then runs invokeSuspend directly with Unit
      // as the starting result.
      return ((BannerClickJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
