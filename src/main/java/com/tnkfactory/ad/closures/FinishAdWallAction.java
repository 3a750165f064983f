/*
 * No-argument action that finishes the captured ad wall activity and returns Unit; the activity
 * stays referenced for as long as the action is held.
 */
package com.tnkfactory.ad.closures;

import com.tnkfactory.ad.AdWallActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FinishAdWallAction extends Lambda implements Function0 {
   public final AdWallActivity activity;

   public FinishAdWallAction(AdWallActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
