/*
 * Provides injection for LocationSettingActivity. The constructor hooks a listener that calls
 * inject() when the context is available. inject() then casts the generated component to
 * LocationSettingActivity_GeneratedInjector.
 */
package net.daum.android.framework.location;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_LocationSettingActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LocationSettingActivity() {
    addOnContextAvailableListener(new Hilt_LocationSettingActivity$1(this));
  }

  @Override
  public final void inject() {
    // This guard limits the body to one run per instance.
    if (!injected) {
      injected = true;
      LocationSettingActivity_GeneratedInjector injector =
          (LocationSettingActivity_GeneratedInjector) generatedComponent();
      LocationSettingActivity activity = (LocationSettingActivity) this;
      // the injector has no members to inject; only the component is null-checked
      injector.getClass();
    }
  }

}
