/*
 * Suspend lambda that passes one banner and its list view to the click processor's
 * onBannerSelected once its coroutine begins. It has no suspension points and always ends with
 * Unit.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.rwd.BannerItem;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BannerClickTask extends SuspendLambda implements Function2 {
   public final BannerItem $banner;
   public final AdListViewImpl this$0;

   public BannerClickTask(AdListViewImpl view, BannerItem banner, Continuation completion) {
      super(2, completion);
      this.$banner = banner;
      this.this$0 = view;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Throws the stored failure if the coroutine was resumed with one, so the handler runs only
      // on a normal start.
      ResultKt.throwOnFailure($result);
      this.this$0.getAdClickProcessor().onBannerSelected(this.$banner, this.this$0);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A copy per start keeps the banner and view bound to the new continuation; the value
      // parameter is unused.
      final BannerClickTask task = new BannerClickTask(this.this$0, this.$banner, completion);
      return (Continuation)task;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Creates the bound instance for the completion, then runs its body immediately, passing
      // Unit as the result.
      return ((BannerClickTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
