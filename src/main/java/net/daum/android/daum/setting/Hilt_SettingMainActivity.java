/*
 * Hilt base class for SettingMainActivity that injects the activity as soon as its context becomes
 * available, using a listener registered in the constructor. That listener calls inject(), which
 * gets the component from a lazily built ActivityComponentManager and casts it to
 * SettingMainActivity_GeneratedInjector. The default ViewModel factory is also wrapped, so
 * ViewModels can be supplied from the same component.
 */
package net.daum.android.daum.setting;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;




import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SettingMainActivity extends DaumAppBaseActivity implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SettingMainActivity() {
    // Registering here, before any lifecycle callback, means injection runs when the activity's
    // onCreate dispatches context availability, so fields are set before subclass code in onCreate
    // uses them.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking on the volatile field makes sure only one manager is created and that
    // other threads see it once it is published.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag makes repeated context-available events inject only once per instance.
    if (!injected) {
      injected = true;
      ((SettingMainActivity_GeneratedInjector) this.generatedComponent()).injectSettingMainActivity((SettingMainActivity) this);
    }
  }

  @Override
  @CallSuper
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
