/*
 * Coroutine body that applies the header config's start selection to the view model's reward
 * filter, then clears the stored start category and filter. A nonzero filter ID takes priority
 * over the category and filter pair, and any exception falls back to selecting the first filter.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdListViewImpl;
import com.tnkfactory.ad.TnkAdConfig;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplyStartFilterTask extends SuspendLambda implements Function2 {
   public final AdListViewImpl view;

   public ApplyStartFilterTask(AdListViewImpl view, Continuation continuation) {
      super(2, continuation);
      this.view = view;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ApplyStartFilterTask(this.view, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy bound to the completion and runs it at once, with Unit as the prior
      // result.
      return ((ApplyStartFilterTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      try {
         int startCategory = TnkAdConfig.INSTANCE.getHeaderConfig().getStartCategory();
         int startFilter = TnkAdConfig.INSTANCE.getHeaderConfig().getStartFilter();
         int startFilterId = TnkAdConfig.INSTANCE.getHeaderConfig().getStartFilterID();
         if (startFilterId != 0) {
            this.view.getViewModel().getRwdFilter().changeFilter(startFilterId);
         } else {
            // Values below 1 become 0; for example, category -2 and filter 3 give changeFilter(0,
            // 3).
            if (startCategory < 1) {
               startCategory = 0;
            }

            if (startFilter < 1) {
               startFilter = 0;
            }

            this.view.getViewModel().getRwdFilter().changeFilter(startCategory, startFilter);
         }

         // Reached only when nothing threw, so a failed start leaves the stored category and
         // filter in place.
         TnkAdConfig.INSTANCE.getHeaderConfig().setStartCategory(0);
         TnkAdConfig.INSTANCE.getHeaderConfig().setStartFilter(0);
      } catch (Exception e) {
         this.view.getViewModel().getRwdFilter().selectFirst();
      }

      return Unit.INSTANCE;
   }
}
