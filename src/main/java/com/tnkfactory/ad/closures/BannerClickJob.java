package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.rwd.BannerItem;

import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.KotlinUnit;
import unnamed.ResultUtils;
import unnamed.SuspendLambdaBase;

/**
 * Coroutine body that hands the banner and its owning view to the click processor.
 */
public final class BannerClickJob extends SuspendLambdaBase implements BinaryInvoker {
   public final BannerItem $banner;
   public final AdListViewImpl this$0;

   public BannerClickJob(AdListViewImpl view, BannerItem banner, Continuation completion) {
      super(2, completion);
      this.$banner = banner;
      this.this$0 = view;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows a failed resume, so onBannerSelected is skipped.
      ResultUtils.throwOnFailure($result);
      this.this$0.getAdClickProcessor().onBannerSelected(this.$banner, this.this$0);
      return KotlinUnit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BannerClickJob job = new BannerClickJob(this.this$0, this.$banner, completion);
      return (Continuation)job;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Creates a fresh copy for this completion and runs its body with Unit straight away.
      return ((BannerClickJob)this.create(scope, (Continuation)completion)).invokeSuspend(KotlinUnit.INSTANCE);
   }
}
