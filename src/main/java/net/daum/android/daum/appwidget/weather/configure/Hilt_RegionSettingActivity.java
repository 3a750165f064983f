/*
 * Base activity that injects its dependencies once, when the activity first gets a context. Both
 * constructors register a listener that calls inject. inject asks the lazily created
 * ActivityComponentManager for the component, casts it to RegionSettingActivity_GeneratedInjector
 * and passes this activity cast to RegionSettingActivity. Any other subclass therefore fails with
 * a ClassCastException. The same manager also backs generatedComponent.
 */
package net.daum.android.daum.appwidget.weather.configure;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RegionSettingActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Created on first use by componentManagerInternal. It is volatile so the unlocked first null
   * check sees a fully published value.
   */
  private volatile ActivityComponentManager componentManager;

  // Lock for `componentManager` object.
  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a second onContextAvailable call does not inject again.
   */
  private boolean injected = false;

  public Hilt_RegionSettingActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_RegionSettingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }});
  }

  public GeneratedComponentManager componentManager() {
    return this.componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManagerInternal().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RegionSettingActivity_GeneratedInjector) this.generatedComponent()).injectRegionSettingActivity((RegionSettingActivity) this);
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass factory to DefaultViewModelFactories and returns the
    // factory it builds for default ViewModel lookups.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
