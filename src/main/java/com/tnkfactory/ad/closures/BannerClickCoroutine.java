/*
 * Suspend lambda that, once launched in a coroutine, asks the list view's click processor to
 * handle one selected banner. The body has no suspension points, so it completes in a single step.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.rwd.BannerItem;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BannerClickCoroutine extends SuspendLambda implements Function2 {
   public final AdListViewImpl this$0;
   public final BannerItem $banner;

   public BannerClickCoroutine(AdListViewImpl view, BannerItem banner, Continuation completion) {
      super(2, completion);
      this.this$0 = view;
      this.$banner = banner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the coroutine was resumed with a failure, before the banner is handled.
      ResultKt.throwOnFailure($result);
      this.this$0.getAdClickProcessor().onBannerSelected(this.$banner, this.this$0);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance is built for each start, carrying the same view and banner into the new
      // continuation; the value argument is ignored.
      BannerClickCoroutine coroutine = new BannerClickCoroutine(this.this$0, this.$banner, completion);
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Function2 entry: it creates a new instance for the given completion and runs its body at
      // once, with Unit as the initial result.
      return ((BannerClickCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
