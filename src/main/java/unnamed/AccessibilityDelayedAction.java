/*
 * Runs as a coroutine body that checks how long a message has been open and then either expires it
 * or starts follow-up work. create copies every captured value into a fresh instance and stores
 * the scope argument in L$0. invoke builds that instance, runs invokeSuspend and always returns
 * the unit value. invokeSuspend either calls the activity's view model to expire the message or
 * launches two child coroutines in the scope.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

public final class AccessibilityDelayedAction extends ung implements da7 {
   /**
    * Holds the scope given to create; invokeSuspend casts it back to hn4 and launches its children
    * in it.
    */
   public Object L$0;
   public final TabTitleModel model;
   public final Context context;
   public final long startTime;
   public final BrowserTabListActivity activity;
   public final MutexedSession tab;
   public final String tabKey;

   public AccessibilityDelayedAction(TabTitleModel model, Context context, long startTime, BrowserTabListActivity activity, MutexedSession tab, String tabKey, Continuation continuation) {
      super(2, continuation);
      this.model = model;
      this.context = context;
      this.startTime = startTime;
      this.activity = activity;
      this.tab = tab;
      this.tabKey = tabKey;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MutexedSession tab = this.tab;
      String tabKey = this.tabKey;
      AccessibilityDelayedAction action = new AccessibilityDelayedAction(this.model, this.context, this.startTime, this.activity, tab, tabKey, continuation);
      action.L$0 = value;
      return action;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AccessibilityDelayedAction action = (AccessibilityDelayedAction) this.create((hn4) scope, (Continuation) continuation);
      aih unit = aih.a;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      hn4 scope = (hn4) this.L$0;
      g5n.i(result);
      TabTitleModel model = this.model;
      aih unit = aih.a;
      // A null model ends the body with no expiry call and no launches.
      if (model == null) {
         return unit;
      }

      long now = System.currentTimeMillis();
      Context context = this.context;
      context.getClass();
      Object systemService = context.getSystemService("accessibility");
      AccessibilityManager manager;
      if (systemService instanceof AccessibilityManager) {
         manager = (AccessibilityManager) systemService;
      } else {
         manager = null;
      }

      // With accessibility enabled there is no time limit.
      long remaining = ((manager != null ? manager.isEnabled() : false) ? Long.MAX_VALUE : 4000L) - (now - this.startTime);
      BrowserTabListActivity activity = this.activity;
      // Example: with accessibility off and a start 1500 ms ago, 4000 - 1500 leaves 2500. A start
      // 4500 ms ago leaves -500, so the message expires.
      if (remaining <= 0L) {
         activity.getViewModel().onMessageExpired();
         return unit;
      }

      MutexedSession tab = this.tab;
      lol.d(scope, null, null, new SuspendWork(tab, this.model, this.tabKey, activity, null, 5), 3);
      // Only this second launch receives the leftover time.
      lol.d(scope, null, null, new PlaybackStatusTask(remaining, tab, null, 1), 3);
      return unit;
   }
}
