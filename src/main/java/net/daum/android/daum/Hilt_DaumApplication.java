package net.daum.android.daum;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.daum.android.daum.core.common.di.CoroutinesModule;
import net.daum.android.daum.core.common.di.ProductionDaumEnvironmentModule;
import net.daum.android.daum.di.LoginModule;
import net.daum.android.daum.di.NavigationModule;
import net.daum.android.daum.di.PushModule;
import net.daum.android.daum.di.data.LegacyLocalModule;
import net.daum.android.daum.di.data.RemoteModule;

/**
 * Application base that creates SingletonC and injects DaumApplication during onCreate.
 */
public abstract class Hilt_DaumApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public final Object get() {
        DaggerDaumApplication_HiltComponents_SingletonC.Builder builder = new DaggerDaumApplication_HiltComponents_SingletonC.Builder();
        builder.applicationContextModule = new ApplicationContextModule(Hilt_DaumApplication.this);
        // Each module left unset on the builder gets a default instance. The application context
        // module is always replaced with one wrapping this application.
        if (builder.coroutinesModule == null) {
          builder.coroutinesModule = new CoroutinesModule();
        }
        if (builder.legacyLocalModule == null) {
          builder.legacyLocalModule = new LegacyLocalModule();
        }
        if (builder.loginModule == null) {
          builder.loginModule = new LoginModule();
        }
        if (builder.navigationModule == null) {
          builder.navigationModule = new NavigationModule();
        }
        if (builder.productionDaumEnvironmentModule == null) {
          builder.productionDaumEnvironmentModule = new ProductionDaumEnvironmentModule();
        }
        if (builder.pushModule == null) {
          builder.pushModule = new PushModule();
        }
        if (builder.remoteModule == null) {
          builder.remoteModule = new RemoteModule();
        }
        return new DaggerDaumApplication_HiltComponents_SingletonC.SingletonCImpl(builder.applicationContextModule,
            builder.coroutinesModule, builder.legacyLocalModule, builder.loginModule, builder.navigationModule,
            builder.productionDaumEnvironmentModule, builder.pushModule, builder.remoteModule);
      }
  });

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager.generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before Application.onCreate, so DaumApplication's members are ready for its
    // code after its own super.onCreate call. The flag prevents a second injection if onCreate is
    // called again.
    if (!injected) {
      injected = true;
      ((DaumApplication_GeneratedInjector) applicationComponentManager.generatedComponent()).inject(((DaumApplication) this));
    }
    super.onCreate();
  }
}
