package net.daum.android.daum.ui.appwidget.weather.configure;

import net.daum.android.daum.core.ui.app.BaseActivity;

/**
 * Base class of {@link RegionSettingActivity} that runs injection once a context is available.
 */
public abstract class Hilt_RegionSettingActivity extends BaseActivity {
  /**
   * Guards inject(), so only the first call does any work.
   */
  public boolean injected_ = false;

  /**
   * Registering in the constructor puts the listener in place before onCreate reports the context,
   * so injection runs ahead of subclass code that follows super.onCreate.
   */
  public Hilt_RegionSettingActivity() {
    addOnContextAvailableListener(new Hilt_RegionSettingActivity$1(this));
  }

  /**
   * Final, so a subclass cannot bypass the guard.
   */
  @Override
  public final void inject() {
    if (injected_) {
      return;
    }
    // Set before the casts, so a cast that throws is not retried by later calls.
    injected_ = true;
    // The entry point declares no members to inject.
    RegionSettingActivity_GeneratedInjector injector = (RegionSettingActivity_GeneratedInjector) generatedComponent();
    // Only RegionSettingActivity may extend this class; any other subclass fails here.
    RegionSettingActivity activity = (RegionSettingActivity) this;
  }
}
