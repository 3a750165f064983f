/*
 * Handles network reports for a DelayedTrigger and acts only when a report differs from the
 * trigger's active flag, so repeated reports of the same value do nothing.
 */
package com.kakao.ad.adid;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DelayedTriggerListener extends Lambda implements Function2 {
   final DelayedTrigger trigger;

   public DelayedTriggerListener(DelayedTrigger trigger) {
      super(2);
      this.trigger = trigger;
   }

   public final void invoke(Disposable $this$observe, boolean connected) {
      if (DelayedTrigger.isActive(this.trigger) != connected) {
         DelayedTrigger.setActive(this.trigger, connected);
         if (connected) {
            // Removing the runnable before posting it keeps at most one run pending and restarts
            // the 5000 ms delay. For example, true at 0 s, false at 2 s and true at 3 s leads to a
            // single run at 8 s.
            DelayedTrigger.getHandler(this.trigger).removeCallbacks(DelayedTrigger.getActionRunnable(this.trigger));
            DelayedTrigger.getHandler(this.trigger).postDelayed(DelayedTrigger.getActionRunnable(this.trigger), 5000L);
         } else {
            // Losing the connection cancels any run that has not fired yet.
            DelayedTrigger.getHandler(this.trigger).removeCallbacks(DelayedTrigger.getActionRunnable(this.trigger));
         }
      }

   }

   public Object invoke(Object disposable, Object connected) {
      this.invoke((Disposable)disposable, ((Boolean)connected).booleanValue());
      return Unit.INSTANCE;
   }
}
