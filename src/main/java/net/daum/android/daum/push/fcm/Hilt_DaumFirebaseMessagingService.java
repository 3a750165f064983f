/*
 * Base for the FCM service that builds its Hilt component manager on first use and injects the
 * subclass's fields in onCreate, before the Firebase service's own setup runs.
 */
package net.daum.android.daum.push.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DaumFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder{
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DaumFirebaseMessagingService() {
    super();
  }

  @Override
  public final ServiceComponentManager componentManager() {
      // Double-checked locking on the volatile field lets concurrent callers build only one
      // ServiceComponentManager.
      if (componentManager == null) {
        synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = new ServiceComponentManager(this);
            }
        }
      }
      return componentManager;
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public final void onCreate() {
    // The flag stops a repeated onCreate from injecting twice; injection comes before
    // super.onCreate so the fields are set before base setup runs.
    if (!injected) {
      injected = true;
      ((DaumFirebaseMessagingService_GeneratedInjector) generatedComponent()).inject(((DaumFirebaseMessagingService) this));
    }
    super.onCreate();
  }
}
