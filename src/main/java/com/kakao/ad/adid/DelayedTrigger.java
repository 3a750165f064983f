/*
 * start and stop flip an atomic requested flag and post syncSubscription to the main-looper
 * handler. The NetworkState subscription is therefore created and disposed on that thread. While
 * subscribed, DelayedTriggerListener records the last state in active and schedules or cancels
 * actionRunnable on the same handler.
 */
package com.kakao.ad.adid;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import com.kakao.ad.core.NetworkState;

// Runs the action five seconds after the network state turns true while started, and once more on stop.
public final class DelayedTrigger {
   private final Function0 action;
   private final Handler handler;
   private final AtomicBoolean requested;
   private boolean active;
   private Disposable subscription;
   private final Runnable actionRunnable;
   private final Runnable syncRunnable;

   public DelayedTrigger(Function0 action) {
      this.action = action;
      this.handler = new Handler(Looper.getMainLooper());
      this.requested = new AtomicBoolean(false);
      this.actionRunnable = () -> runAction(this);
      this.syncRunnable = () -> syncSubscription(this);
   }

   private static final void runAction(DelayedTrigger trigger) {
      trigger.action.invoke();
   }

   // Subscribes to the network state while requested, and disposes the subscription otherwise.
   private static final void syncSubscription(DelayedTrigger trigger) {
      if (trigger.requested.get()) {
         if (trigger.subscription == null) {
            // Resetting active makes the first true report of a fresh subscription count as a
            // change, so the delayed action gets scheduled.
            trigger.active = false;
            trigger.subscription = NetworkState.INSTANCE.observe(new DelayedTriggerListener(trigger));
         }
      } else {
         if (trigger.subscription != null) {
            trigger.subscription.dispose();
         }

         trigger.subscription = null;
      }

   }

   public final void start() {
      // compareAndSet ensures that repeated start calls post only one sync. stop works the same
      // way.
      if (this.requested.compareAndSet(false, true)) {
         this.handler.post(this.syncRunnable);
      }

   }

   public final void stop() {
      if (this.requested.compareAndSet(true, false)) {
         this.handler.post(this.syncRunnable);
      }

      // The action is posted on every stop, even if the trigger was never started. This does not
      // remove a delayed run that is already scheduled.
      this.handler.post(this.actionRunnable);
   }

   /**
    * These static accessors let DelayedTriggerListener read and change the trigger's private state
    * and reach its handler.
    */
   public static final boolean isActive(DelayedTrigger trigger) {
      return trigger.active;
   }

   public static final void setActive(DelayedTrigger trigger, boolean active) {
      trigger.active = active;
   }

   public static final Runnable getActionRunnable(DelayedTrigger trigger) {
      return trigger.actionRunnable;
   }

   public static final Handler getHandler(DelayedTrigger trigger) {
      return trigger.handler;
   }
}
