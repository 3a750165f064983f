/*
 * Base activity that connects an AppCompatActivity to Hilt. The constructor registers a listener
 * that calls inject when the context becomes available, while generatedComponent and the
 * view-model factory both go through componentManager, which lazily creates one
 * ActivityComponentManager. onCreate takes the SavedStateHandleHolder from that manager when the
 * application hosts a generated component, and onDestroy clears it.
 */
package net.daum.android.daum.core.ui.app;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Set only in onCreate and only when the application is a GeneratedComponentManager, so
   * otherwise it stays null and onDestroy has to check for that.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so that the unlocked read in componentManager sees a fully built manager created on
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body once; any later call finds it true and returns.
   */
  public boolean injected = false;

  public Hilt_BaseActivity() {
    super();
    addOnContextAvailableListener(new Hilt_BaseActivity$1(this));
  }

  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once a manager exists; the inner check under the lock stops
    // two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a generated component on the application there is no holder to fetch, so
    // savedStateHandleHolder is left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHandleHolder = holder;
      // only fill in the creation extras if the holder has none yet
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    // Runs after super.onDestroy and is skipped when onCreate never stored a holder.
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models listed in the key map are created from the
    // component. Any other class falls back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // nothing to inject; only the component and activity casts are checked
      BaseActivity_GeneratedInjector injector = (BaseActivity_GeneratedInjector) generatedComponent();
      BaseActivity activity = (BaseActivity) this;
      injector.getClass();
    }
  }
}
