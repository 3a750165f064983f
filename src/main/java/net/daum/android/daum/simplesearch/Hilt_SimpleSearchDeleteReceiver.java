/*
 * Broadcast receiver base that, on the first onReceive, checks that the app's Application holds a
 * Hilt component and that the component casts to the receiver's entry point. A volatile flag
 * guarded by a lock makes the check run once.
 */
package net.daum.android.daum.simplesearch;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.internal.GeneratedComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_SimpleSearchDeleteReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  public Hilt_SimpleSearchDeleteReceiver() {
  }

  @CallSuper
  @Override
  public void onReceive(final Context context, Intent intent) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          Application application = Contexts.getApplication(context.getApplicationContext());
          // A failure here throws with the Application's class in the message; injected stays
          // false, so the next broadcast repeats the check.
          if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalArgumentException(
                  "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. "
                  + "Found: " + application.getClass());
          }
          // The receiver has no members to inject; only the component and receiver types are checked.
          SimpleSearchDeleteReceiver_GeneratedInjector injector = (SimpleSearchDeleteReceiver_GeneratedInjector) ((GeneratedComponentManager) application).generatedComponent();
          SimpleSearchDeleteReceiver receiver = (SimpleSearchDeleteReceiver) this;
          // Set last, after both casts succeed, so a ClassCastException also leaves the check to
          // be retried.
          injected = true;
        }
      }
    }
  }
}
