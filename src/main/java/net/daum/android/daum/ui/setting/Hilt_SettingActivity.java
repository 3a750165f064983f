/*
 * Base for SettingActivity whose constructor registers a context listener; inject casts the
 * inherited component to SettingActivity_GeneratedInjector and injects this activity at most once,
 * guarded by injected17.
 */
package net.daum.android.daum.ui.setting;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_SettingActivity extends BaseActivity {
  public boolean injected17 = false;

  public Hilt_SettingActivity() {
    super();
    addOnContextAvailableListener(new Hilt_SettingActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected17) {
      injected17 = true;
      ((SettingActivity_GeneratedInjector) generatedComponent()).inject((SettingActivity) this);
    }
  }
}
