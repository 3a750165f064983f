/*
 * Kotlin one-argument function that takes an ad list item and schedules work on the main thread
 * through the session. The static method holds the main-thread steps: it reports success to the
 * two-argument callback and then opens the offerwall's detail dialog for the item.
 */
package com.tnkfactory.ad.closures;

import android.content.Context;

import com.tnkfactory.ad.TnkOfferwall;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.off.data.AdListVo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.RunnableTask;

public final class AdDetailLambda extends Lambda implements Function1 {
   public final Function2 callback;
   public final TnkOfferwall offerwall;
   public final Context context;

   public AdDetailLambda(Function2 callback, TnkOfferwall offerwall, Context context) {
      super(1);
      this.callback = callback;
      this.offerwall = offerwall;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      // The generic entry point casts to AdListVo, so any other argument type throws
      // ClassCastException; it always returns Unit.
      this.invoke((AdListVo)value);
      return Unit.INSTANCE;
   }

   public final void invoke(AdListVo adItem) {
      // Captures callback, offerwall, context and item in a RunnableTask and hands it to the
      // session's main-thread runner instead of acting on the caller's thread.
      TnkSession.INSTANCE.runOnMainThread((Runnable)(new RunnableTask(this.callback, this.offerwall, this.context, adItem, 10)));
   }

   // Runs on the main thread: reports success, then opens the detail dialog.
   public static final void invokeDetail$lambda$0(Function2 callback, TnkOfferwall offerwall, Context context, AdListVo adItem) {
      callback.invoke(true, (Throwable)null);
      offerwall.showAdDetailDialog(context, adItem);
   }
}
