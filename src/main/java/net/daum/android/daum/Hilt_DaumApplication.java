/*
 * Base Application that builds the singleton component on demand through
 * ApplicationComponentManager and injects the application's own fields in onCreate, before the
 * platform onCreate runs.
 */
package net.daum.android.daum;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DaumApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;
  /**
   * The supplier runs only when the manager first needs the component; generatedComponent() and
   * onCreate both obtain it from here.
   */
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public final Object get() {
        // The application context module is always given one wrapping this application; build()
        // gives each other module that needs an instance a default one.
        return DaggerDaumApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_DaumApplication.this))
            .build();
      }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // The flag keeps a repeated onCreate call from injecting twice.
    if (!injected) {
      injected = true;
      ((DaumApplication_GeneratedInjector) applicationComponentManager.generatedComponent()).inject(((DaumApplication) this));
    }
    // Injection runs first, so a subclass onCreate that calls super before its own work finds its
    // fields already set.
    super.onCreate();
  }
}
