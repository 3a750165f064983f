/*
 * addListener wraps each callback in a Subscription, hands it the current state at once, and keeps
 * it in the listener list. While the list is non-empty, updateSubscription observes the app
 * environment and registers the connectivity receiver only while that observation last reported
 * true. Each broadcast or update recomputes the connected state and pushes it to all
 * subscriptions, but only when it differs from lastConnected. When the last subscription is
 * disposed, the receiver and the observation are torn down.
 */
package com.kakao.ad.adid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.kakao.ad.core.AppEnvironment;
import com.kakao.ad.core.NetworkState;
import com.kakao.ad.logging.Logger2;

// Keeps the connectivity receiver registered only while there are listeners and the app environment reports true.
public final class NetworkMonitor {
   private Disposable subscription;
   /**
    * Prevents a second app-environment observation from being opened. It is cleared only when the
    * listener list becomes empty.
    */
   private boolean subscribing;
   private boolean networkAvailable;
   /**
    * The last value pushed to listeners. It starts false.
    */
   private boolean lastConnected;
   private boolean receiverRegistered;
   private final BroadcastReceiver receiver = new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
         NetworkMonitor.this.notifyListeners();
      }
   };
   /**
    * Iteration works on a snapshot, so a listener that disposes itself during notifyListeners does
    * not disturb the loop.
    */
   private final CopyOnWriteArrayList<NetworkMonitor.Subscription> listeners = new CopyOnWriteArrayList<>();

   private final void updateSubscription() {
      if (!this.listeners.isEmpty()) {
         // The flag is set before observe is called. If observe reports synchronously, the nested
         // updateSubscription call skips this block instead of opening another observation.
         if (!this.subscribing) {
            this.subscribing = true;
            Disposable subscription = this.subscription;
            if (subscription == null || subscription.isDisposed()) {
               this.subscription = AppEnvironment.INSTANCE.observe(new Function2() {
                  public final void invoke(Disposable $this$observe, boolean available) {
                     NetworkMonitor.this.networkAvailable = available;
                     // Re-entering updateSubscription registers or unregisters the receiver to
                     // match the new availability and then notifies listeners.
                     NetworkMonitor.this.updateSubscription();
                  }

                  public Object invoke(Object disposable, Object available) {
                     this.invoke((Disposable)disposable, ((Boolean)available).booleanValue());
                     return Unit.INSTANCE;
                  }
               });
            }
         }

         if (this.networkAvailable) {
            this.registerReceiver();
         } else {
            this.unregisterReceiver();
         }

         // Listeners are notified after the receiver changes, so they see false as soon as the
         // receiver is unregistered.
         this.notifyListeners();
      } else {
         this.unregisterReceiver();
         Disposable subscription = this.subscription;
         if (subscription != null) {
            subscription.dispose();
         }

         this.subscription = null;
         // These resets let the next added listener start a new observation from a false state.
         this.subscribing = false;
         this.networkAvailable = false;
      }

   }

   private final void registerReceiver() {
      if (!this.receiverRegistered) {
         this.receiverRegistered = true;
         Context context = AppEnvironment.INSTANCE.getContext();
         BroadcastReceiver receiver = this.receiver;
         IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
         context.registerReceiver(receiver, filter);
      }

   }

   private final void unregisterReceiver() {
      if (this.receiverRegistered) {
         // The flag is cleared before the call, so it stays false even if unregistering throws.
         // The exception is only logged.
         this.receiverRegistered = false;

         try {
            AppEnvironment.INSTANCE.getContext().unregisterReceiver(this.receiver);
         } catch (Exception exception) {
            Logger2.instance.error("Failed to unregister Wi-Fi state receiver.", exception);
         }
      }

   }

   private final void notifyListeners() {
      // While the receiver is not registered this is false, even if NetworkState reports a
      // connection.
      boolean connected = this.receiverRegistered && NetworkState.INSTANCE.isConnected();
      if (this.lastConnected != connected) {
         this.lastConnected = connected;
         Iterator<NetworkMonitor.Subscription> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            NetworkMonitor.Subscription listener = iterator.next();
            listener.emitIfChanged(connected);
         }
      }

   }

   public final Disposable addListener(Function2 listener) {
      NetworkMonitor.Subscription subscription = new NetworkMonitor.Subscription(listener, new Function1() {
         public final void invoke(NetworkMonitor.Subscription it) {
            NetworkMonitor.this.listeners.remove(it);
            NetworkMonitor.this.updateSubscription();
         }

         public Object invoke(Object it) {
            this.invoke((NetworkMonitor.Subscription)it);
            return Unit.INSTANCE;
         }
      });
      // emit, not emitIfChanged, is used here, so a new listener always gets exactly one initial
      // call. If it disposes itself during that call, it is never added to the list.
      subscription.emit(this.receiverRegistered && this.lastConnected);
      if (!subscription.isDisposed()) {
         this.listeners.add(subscription);
         this.updateSubscription();
      }

      return subscription;
   }

   public static final class Subscription implements Disposable {
      private final Function2 stateCallback;
      private final Function1 disposeCallback;
      private boolean lastValue;
      private boolean disposed;

      public Subscription(Function2 stateCallback, Function1 disposeCallback) {
         this.stateCallback = stateCallback;
         this.disposeCallback = disposeCallback;
      }

      public final void emit(boolean value) {
         // Calls back unconditionally, even after disposal. It is used only for the initial value.
         this.lastValue = value;
         this.stateCallback.invoke(this, value);
      }

      public final void emitIfChanged(boolean value) {
         // Skips disposed subscriptions and values equal to the last one delivered.
         if (!this.disposed && this.lastValue != value) {
            this.lastValue = value;
            this.stateCallback.invoke(this, value);
         }

      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }

      @Override
      public void dispose() {
         // Repeated dispose calls run disposeCallback only once.
         if (!this.disposed) {
            this.disposed = true;
            this.disposeCallback.invoke(this);
         }

      }
   }
}
